/*
 * Converts between the domain Exercise and the stored ExerciseEntity, field by field, in both
 * directions.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local.model.ExerciseEntity

class ExerciseLocalMapper {
    companion object {
        /**
         * updatedAt is not passed, so every entity built here has the default of 0. isDeleted is
         * copied from the domain model.
         */
        fun mapFromDomain(domainModel: Exercise): ExerciseEntity {
            return ExerciseEntity(
                domainModel.objectId,
                domainModel.name,
                domainModel.exerciseCategories,
                domainModel.isDeleted
            )
        }

        /**
         * The entity's updatedAt is not passed to Exercise, so a round trip through the domain
         * model resets it to 0.
         */
        fun mapToDomain(entityModel: ExerciseEntity): Exercise {
            return Exercise(
                entityModel.objectId,
                entityModel.name,
                entityModel.exerciseCategories,
                entityModel.isDeleted
            )
        }
    }
}
