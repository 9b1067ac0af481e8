/*
 * Converts Gson-decoded instruction tag category records into domain objects one to one, copying
 * id, deleted flag, type and name unchanged; only the list conversion can be called from outside,
 * and it keeps the input order.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.remote.model

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory

class ExerciseInstructionTagCategoryRemoteMapper {
    companion object {
        private fun mapToDomain(
            remoteModel: ExerciseInstructionTagCategoryRemoteModel,
        ): ExerciseInstructionTagCategory = ExerciseInstructionTagCategory(
            id = remoteModel.id,
            isDeleted = remoteModel.isDeleted,
            type = remoteModel.type,
            name = remoteModel.name,
        )

        fun mapToDomainList(
            remoteList: List<ExerciseInstructionTagCategoryRemoteModel>,
        ): List<ExerciseInstructionTagCategory> {
            val domainItems = mutableListOf<ExerciseInstructionTagCategory>()
            // An empty input list gives a new, empty mutable list, never null.
            remoteList.forEach { domainItems.add(mapToDomain(it)) }
            return domainItems
        }
    }
}
