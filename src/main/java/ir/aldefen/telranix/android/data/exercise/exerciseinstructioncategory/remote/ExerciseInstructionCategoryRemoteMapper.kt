/*
 * Converts lists of category response models into domain categories, producing one entry per input
 * by copying fields across.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory

class ExerciseInstructionCategoryRemoteMapper {

    companion object {
        /**
         * Copies each field across unchanged, renaming objectId to id; a null type passes through
         * as null.
         */
        private fun mapToDomain(model: ExerciseInstructionCategoryResponseModel): ExerciseInstructionCategory =
            ExerciseInstructionCategory(
                id = model.objectId,
                isDeleted = model.isDeleted,
                image = model.image,
                title = model.title,
                needsEquipment = model.needsEquipment,
                isPremium = model.isPremium,
                type = model.type
            )

        /**
         * Keeps input order and size, so an empty list yields an empty list and duplicate entries
         * are kept.
         */
        fun mapToDomainList(remoteList: List<ExerciseInstructionCategoryResponseModel>): List<ExerciseInstructionCategory> {
            val dataList = mutableListOf<ExerciseInstructionCategory>()
            remoteList.forEach { model ->
                dataList.add(mapToDomain(model))
            }
            return dataList
        }
    }

}
