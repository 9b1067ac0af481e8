/*
 * Contract for loading all exercise units remotely, where the result or error is delivered through
 * the given RequestListener instead of being returned.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseUnitRemoteRepository {
    fun getAllExerciseUnits(listener: RequestListener<List<ExerciseUnit?>>)
}
