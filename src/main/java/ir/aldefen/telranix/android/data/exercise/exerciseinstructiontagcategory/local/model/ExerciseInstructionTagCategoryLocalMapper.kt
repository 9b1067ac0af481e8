/*
 * Copies tag categories between the Room entity and the domain model, moving each of the four
 * fields to the same-named field in both directions, so the two functions undo each other.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.model

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory

/**
 * Only companion functions live here, so callers use the class name directly without an instance;
 * a new field must be added to both functions or it is silently lost on one side.
 */
abstract class ExerciseInstructionTagCategoryLocalMapper {
    companion object {
        fun mapFromDomain(domainModel: ExerciseInstructionTagCategory): ExerciseInstructionTagCategoryEntity {
            return ExerciseInstructionTagCategoryEntity(
                id = domainModel.id,
                isDeleted = domainModel.isDeleted,
                name = domainModel.name,
                type = domainModel.type
            )
        }

        fun mapToDomain(localModel: ExerciseInstructionTagCategoryEntity): ExerciseInstructionTagCategory {
            return ExerciseInstructionTagCategory(
                id = localModel.id,
                isDeleted = localModel.isDeleted,
                name = localModel.name,
                type = localModel.type
            )
        }
    }
}
