/*
 * Declares callback-based exercise reads and a sync write. Results arrive through RequestListener
 * instead of return values, so callers must handle both onSuccess and onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseRepository {
    fun getAllExercise(listener: RequestListener<List<Exercise>>)
    fun getExerciseById(listener: RequestListener<Exercise>, id: String)
    fun getExerciseListByExerciseIds(listener: RequestListener<List<Exercise>>, ids: List<String>)
    /**
     * The query defaults to an empty string when omitted, and the DAO decides what that matches.
     */
    fun getExerciseListByQuery(listener: RequestListener<List<Exercise>>, query: String = "")
    fun syncExerciseWithSyncData(list: List<Exercise>?)
}
