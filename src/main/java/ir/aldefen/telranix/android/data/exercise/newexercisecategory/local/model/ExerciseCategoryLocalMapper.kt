/*
 * Converts exercise categories field by field between the domain model and the Room entity,
 * mapping _id to objectId, title to name and deleted to isDeleted, and copying version and both
 * timestamps as they are. The two functions mirror each other, so a round trip keeps every field.
 * They sit in the companion of an abstract class and are called through the class name.
 */
package ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.model

import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategory

abstract class ExerciseCategoryLocalMapper {

    companion object {
        fun mapFromDomain(domainModel: ExerciseCategory): ExerciseCategoryEntity {
            return ExerciseCategoryEntity(
                objectId = domainModel._id,
                name = domainModel.title,
                isDeleted = domainModel.deleted,
                version = domainModel.version,
                createdAt = domainModel.createdAt,
                updatedAt = domainModel.updatedAt
            )
        }

        fun mapToDomain(entityModel: ExerciseCategoryEntity): ExerciseCategory {
            return ExerciseCategory(
                _id = entityModel.objectId,
                title = entityModel.name,
                deleted = entityModel.isDeleted,
                version = entityModel.version,
                createdAt = entityModel.createdAt,
                updatedAt = entityModel.updatedAt
            )
        }
    }
}
