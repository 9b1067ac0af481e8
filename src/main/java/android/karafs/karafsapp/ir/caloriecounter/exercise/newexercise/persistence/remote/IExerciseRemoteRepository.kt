/*
 * Contract for loading exercises from the server, delivered through the listener as either a
 * domain exercise list or an error message.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseRemoteRepository {

    fun getAllExercise(listener: RequestListener<List<Exercise>>)

}
