/*
 * Contract for loading exercise facts from the server. The list or an error message is delivered
 * through the listener rather than returned.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseFactRemoteRepository {

    fun getExerciseFact(listener: RequestListener<List<ExerciseFact>>)

}
