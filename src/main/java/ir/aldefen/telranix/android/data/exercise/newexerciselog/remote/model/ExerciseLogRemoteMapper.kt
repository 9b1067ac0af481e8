/*
 * Converts server exercise log records into domain ExerciseLog objects, turning Long dates into
 * Date and renaming unit and exercise to unitId and exerciseId.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.model

import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import java.util.Date

class ExerciseLogRemoteMapper {
    companion object {
        private fun mapToDomain(exerciseLog: ExerciseLogDetailResponseModel?): ExerciseLog? {
            // A null record yields null, which mapToDomainList then drops through mapNotNull.
            return exerciseLog?.let {
                ExerciseLog(
                    objectId = it.objectId,
                    isDeleted = it.isDeleted,
                    addDate = Date(it.addDate),
                    relatedDate = Date(it.relatedDate),
                    exerciseFactId = it.exerciseFactId,
                    quantity = it.quantity,
                    unitId = exerciseLog.unit,
                    exerciseId = exerciseLog.exercise
                )
            }
        }

        /**
         * A null input list gives an empty list rather than null.
         */
        fun mapToDomainList(imageResponseModelList: List<ExerciseLogDetailResponseModel>?): List<ExerciseLog> =
            imageResponseModelList?.mapNotNull { item ->
                mapToDomain(
                    item
                )
            } ?: arrayListOf()
    }
}
