/*
 * Converts server log entries into domain QuickExerciseLog objects in a fresh mutable list,
 * keeping input order. Only mapToDomainList is callable from outside.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.model

import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog
import java.util.Date

class QuickExerciseLogRemoteMapper {
    companion object {
        /**
         * An empty input yields an empty mutable list.
         */
        fun mapToDomainList(
            remoteQuickExerciseLogList: List<QuickExerciseLogDetailResponseModel>
        ): MutableList<QuickExerciseLog> = remoteQuickExerciseLogList.map { mapToDomain(it) }.toMutableList()

        /**
         * relatedDate goes through Date(Long), so it is read as epoch milliseconds. The third
         * argument is a new Date(), the time of mapping rather than any server value.
         */
        private fun mapToDomain(
            remoteQuickExerciseLog: QuickExerciseLogDetailResponseModel
        ): QuickExerciseLog =
            QuickExerciseLog(
                remoteQuickExerciseLog.objectId,
                remoteQuickExerciseLog.isDeleted,
                Date(),
                Date(remoteQuickExerciseLog.relatedDate),
                remoteQuickExerciseLog.name,
                remoteQuickExerciseLog.calorie
            )
    }
}
