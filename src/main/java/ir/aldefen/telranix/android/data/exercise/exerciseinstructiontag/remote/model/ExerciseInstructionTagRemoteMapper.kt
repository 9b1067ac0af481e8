/*
 * Converts network tag models into domain tags, copying id, deletion flag, category id and name
 * one to one; callers reach only the list function, which sends each element through the private
 * mapper.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.remote.model

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag

class ExerciseInstructionTagRemoteMapper {
    companion object {
        private fun mapToDomain(
            remoteModel: ExerciseInstructionTagRemoteModel
        ): ExerciseInstructionTag =
            ExerciseInstructionTag(
                id = remoteModel.id,
                isDeleted = remoteModel.isDeleted,
                categoryId = remoteModel.categoryId,
                name = remoteModel.name,
            )

        /**
         * Order is kept, and an empty input gives an empty list.
         */
        fun mapToDomainList(
            remoteList: List<ExerciseInstructionTagRemoteModel>
        ): List<ExerciseInstructionTag> = remoteList.map {
            mapToDomain(it)
        }
    }
}
