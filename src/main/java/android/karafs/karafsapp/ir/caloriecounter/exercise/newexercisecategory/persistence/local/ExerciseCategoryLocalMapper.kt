/*
 * Converts exercise categories between the domain model and the Room entity by copying objectId,
 * name and isDeleted field by field, so the two directions stay symmetric.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.domain.model.ExerciseCategory
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local.model.ExerciseCategoryEntity

class ExerciseCategoryLocalMapper {
    companion object {
        /**
         * Used on each item before an upsert, and objectId becomes the entity's primary key.
         */
        fun mapFromDomain(domainModel: ExerciseCategory) : ExerciseCategoryEntity{
            return ExerciseCategoryEntity(
                domainModel.objectId,
                domainModel.name,
                domainModel.isDeleted
            )
        }

        /**
         * Used on each row after a read.
         */
        fun mapToDomain(entityModel: ExerciseCategoryEntity) : ExerciseCategory{
            return ExerciseCategory(
                entityModel.objectId,
                entityModel.name,
                entityModel.isDeleted
            )
        }
    }
}
