/*
 * Contract for sending exercise logs to the server. Both create and update report success as Unit
 * or failure as a String-typed error.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog

interface IExerciseLogRemoteRepository {
    suspend fun postExerciseLog(exerciseLog: ExerciseLog):BaseResult<Unit, String>
    suspend fun putExerciseLog(exerciseLog: ExerciseLog):BaseResult<Unit, String>
}
