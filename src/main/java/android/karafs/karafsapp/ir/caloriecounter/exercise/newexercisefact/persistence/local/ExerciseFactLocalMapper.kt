/*
 * Converts between the domain ExerciseFact and the Room ExerciseFactEntity by copying objectId,
 * isDeleted, exerciseId, exerciseUnitId and met one field at a time. The local repository uses
 * mapToDomain on reads and mapFroDomain on upserts. A field added to either class has to be added
 * here by hand.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local.model.ExerciseFactEntity

class ExerciseFactLocalMapper {
    companion object {
        fun mapFroDomain(domainModel: ExerciseFact): ExerciseFactEntity =
            ExerciseFactEntity(
                objectId = domainModel.objectId,
                isDeleted = domainModel.isDeleted,
                exerciseId = domainModel.exerciseId,
                exerciseUnitId = domainModel.exerciseUnitId,
                met = domainModel.met
            )

        fun mapToDomain(entityModel: ExerciseFactEntity): ExerciseFact =
            ExerciseFact(
                objectId = entityModel.objectId,
                isDeleted = entityModel.isDeleted,
                exerciseId = entityModel.exerciseId,
                exerciseUnitId = entityModel.exerciseUnitId,
                met = entityModel.met
            )
    }
}
