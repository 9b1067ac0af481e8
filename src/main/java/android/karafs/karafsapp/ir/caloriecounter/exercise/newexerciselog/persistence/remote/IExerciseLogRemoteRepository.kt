/*
 * Contract for sending exercise logs to the server: postExerciseLog creates a log and
 * putExerciseLog updates an existing one, each reporting back through the given RequestListener.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseLogRemoteRepository {

    fun postExerciseLog(
        requestListener: RequestListener<ExerciseLog>,
        exerciseLog: ExerciseLog
    )

    fun putExerciseLog(
        requestListener: RequestListener<ExerciseLog>,
        exerciseLog: ExerciseLog
    )

}
