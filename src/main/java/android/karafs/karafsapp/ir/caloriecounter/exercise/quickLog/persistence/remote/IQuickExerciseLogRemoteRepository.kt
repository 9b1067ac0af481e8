/*
 * Contract for sending quick exercise logs to the server, where each call reports its outcome
 * through the given RequestListener instead of a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IQuickExerciseLogRemoteRepository {
    fun postQuickExerciseLog(requestListener: RequestListener<QuickExerciseLog>, auth: String, quickExerciseLog: QuickExerciseLog)
    fun putQuickExerciseLog(requestListener: RequestListener<QuickExerciseLog>, auth: String, item: QuickExerciseLog)
}
