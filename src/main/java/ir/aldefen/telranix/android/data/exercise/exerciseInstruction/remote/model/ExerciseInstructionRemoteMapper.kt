/*
 * Converts remote exercise instruction models into domain objects and bookmark responses into
 * string lists. Each model keeps its fields, with two changes: updatedAt is parsed from a UTC
 * timestamp string into epoch milliseconds, and a null video becomes an empty string.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote.model

import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ExerciseInstructionRemoteMapper {
    companion object {
        /**
         * Keeps the input order, and an empty list gives an empty list.
         */
        fun mapToDomainList(remoteList: List<ExerciseInstructionRemoteModel>): List<ExerciseInstruction> {
            return remoteList.map {
                mapToDomain(it)
            }
        }

        private fun mapToDomain(remoteModel: ExerciseInstructionRemoteModel): ExerciseInstruction {
            // 'Z' is quoted, so it is matched as a literal. The time is then read in
            // UTC.
            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC()

            // A null updatedAt falls back to the epoch start, which gives 0 millis, while a string
            // in any other format makes parse throw. For example, 1970-01-01T00:00:01.500Z gives
            // 1500.
            val dateTime = DateTime.parse(remoteModel.updatedAt ?: "1970-01-01T00:00:00.000Z", formatter);

            // duration and isBookmarked keep their defaults
            return ExerciseInstruction(
                objectId = remoteModel.objectId,
                isDeleted = remoteModel.isDeleted,
                categoryId = remoteModel.categoryId,
                video = remoteModel.video ?: "",
                title = remoteModel.title,
                image = remoteModel.image,
                isPremium = remoteModel.isPremium,
                exerciseId = remoteModel.exerciseId,
                description = remoteModel.description,
                level = remoteModel.level,
                time = remoteModel.time,
                views = remoteModel.views,
                updatedAt = dateTime.millis,
                tags = remoteModel.tags
            )

        }

        fun mapBookmarkListRemoteModelToDomain(remoteModel: BookmarkedExerciseInstructionRemoteModel?): List<String> {
            // A null model gives an empty list. Otherwise the strings are copied into a new list.
            return remoteModel?.exerciseInstructions?.map { it } ?: emptyList()
        }
    }
}
