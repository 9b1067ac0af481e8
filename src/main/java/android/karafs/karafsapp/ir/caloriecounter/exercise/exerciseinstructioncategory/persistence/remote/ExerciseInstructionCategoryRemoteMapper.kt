/*
 * Turns server response models for exercise instruction categories into domain objects, one at a
 * time or a whole list, copying every field unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model.ExerciseInstructionCategory

class ExerciseInstructionCategoryRemoteMapper {

    companion object {

        /**
         * Copies all six fields by name with no filtering, so categories with isDeleted set come
         * through as well.
         */
        fun mapToDomain(
            remoteModel: ExerciseInstructionCategoryResponseModel,
        ) =
            ExerciseInstructionCategory(
                objectId = remoteModel.objectId,
                isDeleted = remoteModel.isDeleted,
                image = remoteModel.image,
                title = remoteModel.title,
                isPremium = remoteModel.isPremium,
                needsEquipment = remoteModel.needsEquipment
            )


        /**
         * Keeps input order and size; an empty list gives an empty list.
         */
        fun mapToDomainList(
            remoteList: List<ExerciseInstructionCategoryResponseModel>
        ) = remoteList.map { mapToDomain(it) }


    }

}
