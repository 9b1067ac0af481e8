/*
 * Defines the local exercise store with the same reads as IExerciseRepository, so the outer
 * repository can forward listeners unchanged. The write takes a non-null list, which leaves null
 * handling to the caller.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseLocalRepository {
    fun getAllExercise(listener: RequestListener<List<Exercise>>)
    fun getExerciseById(listener: RequestListener<Exercise>, id: String)
    fun getExerciseListByExerciseIds(listener: RequestListener<List<Exercise>>, ids: List<String>)
    fun getExerciseListByQuery(listener: RequestListener<List<Exercise>>, query: String = "")
    fun upsertExercise(exercise: List<Exercise>)
}
