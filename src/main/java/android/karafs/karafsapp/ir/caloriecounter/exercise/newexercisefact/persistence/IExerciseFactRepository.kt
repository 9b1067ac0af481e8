/*
 * Defines the contract that callers use for reading and syncing exercise facts. Read methods
 * deliver their outcome through a RequestListener callback instead of a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseFactRepository {

    /**
     * Accepts null so that callers can pass sync payloads that have no exercise-fact section.
     */
    fun syncExerciseFactWithSyncData(list: List<ExerciseFact>?)

    fun getExerciseFactsByFactIds(listener: RequestListener<List<ExerciseFact>>, factIds: List<String>)

    fun getExerciseFactByExerciseIdUnitId(listener: RequestListener<ExerciseFact>, exerciseId: String, unitId: String)

    fun getExerciseFactsByExerciseFactIds(listener: RequestListener<List<ExerciseFact>>, exerciseFactIds: List<String>)

    /**
     * The query parameter is matched against the exercise id.
     */
    fun getExerciseFactsByExerciseId(listener: RequestListener<List<ExerciseFact>>, query: String?)

    fun getExerciseFactsByExerciseIds(listener: RequestListener<List<ExerciseFact>>, exerciseIds: List<String>)

}
