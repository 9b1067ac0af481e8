/*
 * Declares the local storage operations for exercise facts. Reads report through a
 * RequestListener, and writes are fire-and-forget. ExerciseFactLocalRepository implements it over
 * Room, and ExerciseFactRepository delegates to it.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseFactLocalRepository {

    /**
     * Returns every stored exercise fact, with no filter.
     */
    fun getExerciseFact(listener: RequestListener<List<ExerciseFact>>)
    fun getExerciseFactByExerciseIdUnitId(listener: RequestListener<ExerciseFact>, exerciseId: String, unitId: String)
    fun getExerciseFactsByExerciseFactIds(listener: RequestListener<List<ExerciseFact>>, exerciseFactIds: List<String>)
    /**
     * Takes a nullable exercise id. With null, the shown implementation returns without calling
     * the listener.
     */
    fun getExerciseFactsByExerciseId(listener: RequestListener<List<ExerciseFact>>, query: String?)
    fun getExerciseFactsByExerciseIds(listener: RequestListener<List<ExerciseFact>>, exerciseIds: List<String>)
    fun getExerciseFactsByFactIds(listener: RequestListener<List<ExerciseFact>>, factIds: List<String>)
    /**
     * Inserts new facts or replaces existing ones. Errors are not reported to the caller.
     */
    fun upsertExerciseFact(exerciseFacts: List<ExerciseFact>)

}
