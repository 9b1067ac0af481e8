/*
 * Contract for the category repository: one call stores a sync result that may be null, and the
 * other hands the stored list to a listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.domain.model.ExerciseCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseCategoryRepository {
    fun syncExerciseWithSyncData(result: List<ExerciseCategory>?)
    fun getExerciseCategoryList(listener: RequestListener<List<ExerciseCategory>>)

}
