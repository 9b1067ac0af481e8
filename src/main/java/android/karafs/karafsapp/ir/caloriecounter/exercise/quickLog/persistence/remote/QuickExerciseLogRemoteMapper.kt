/*
 * Converts server quick exercise log records into domain QuickExerciseLog objects, either one
 * record or a whole list. The list form calls the single form for each element and passes the same
 * status to every call.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.model.QuickExerciseLogDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

import java.util.Date

class QuickExerciseLogRemoteMapper {
    companion object {
        fun mapToDomain(remoteQuickExerciseLog: QuickExerciseLogDetailResponseDataModel, status: ObjectStatus): QuickExerciseLog {
            // The third constructor argument is stamped with the current time at the moment of
            // mapping, not taken from the server. The fourth is a Date built from the record's
            // relatedDate.
            return QuickExerciseLog(remoteQuickExerciseLog.objectId,
                    remoteQuickExerciseLog.isDeleted,
                    Date(),
                    Date(remoteQuickExerciseLog.relatedDate),
                    remoteQuickExerciseLog.name,
                    remoteQuickExerciseLog.calorie)
        }

        fun mapToDomainList(remoteQuickExerciseLogList: List<QuickExerciseLogDetailResponseDataModel>,
                            status: ObjectStatus): List<QuickExerciseLog> {
            return remoteQuickExerciseLogList.map { this.mapToDomain(it, status) }.toList()
        }
    }
}
