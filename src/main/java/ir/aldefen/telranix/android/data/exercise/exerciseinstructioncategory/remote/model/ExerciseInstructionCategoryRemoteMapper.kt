/*
 * Converts server category records into domain ExerciseInstructionCategory objects by copying each
 * field one to one. Only the list entry point is public, so callers always map whole responses.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote.model

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory

class ExerciseInstructionCategoryRemoteMapper {
    companion object {
        fun mapToDomainList(remoteList: List<ExerciseInstructionCategoryResponseModel>): List<ExerciseInstructionCategory> {
            return remoteList.map { mapToDomain(it) }
        }

        /**
         * Copies fields by name with no conversion, and a null type stays null.
         */
        private fun mapToDomain(remoteModel: ExerciseInstructionCategoryResponseModel): ExerciseInstructionCategory {
            return ExerciseInstructionCategory(
                objectId = remoteModel.objectId,
                isDeleted = remoteModel.isDeleted,
                image = remoteModel.image,
                title = remoteModel.title,
                needsEquipment = remoteModel.needsEquipment,
                isPremium = remoteModel.isPremium,
                type = remoteModel.type
            )
        }
    }
}
