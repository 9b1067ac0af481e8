/*
 * Contract for sending a quick exercise log to the server as either a create or an update, each
 * returning a BaseResult<Unit, String>.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog

interface IQuickExerciseLogRemoteRepository {

    suspend fun postQuickExerciseLog(quickExerciseLog: QuickExerciseLog): BaseResult<Unit, String>

    suspend fun putQuickExerciseLog(quickExerciseLog: QuickExerciseLog): BaseResult<Unit, String>

}
