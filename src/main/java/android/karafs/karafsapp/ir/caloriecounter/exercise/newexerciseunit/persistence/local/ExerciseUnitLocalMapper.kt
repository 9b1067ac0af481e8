/*
 * Converts between the domain ExerciseUnit and the Room ExerciseUnitEntity by copying the id, name
 * and deleted flag field for field, so a round trip keeps all three values unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local.model.ExerciseUnitEntity

class ExerciseUnitLocalMapper {
    companion object {
        fun mapFromDomain(domainModel: ExerciseUnit) = ExerciseUnitEntity(
                domainModel.objectId,
                domainModel.name,
                domainModel.isDeleted
        )
        fun mapToDomain(dataModel: ExerciseUnitEntity) = ExerciseUnit(
                dataModel.objectId,
                dataModel.name,
                dataModel.isDeleted
        )
    }
}
