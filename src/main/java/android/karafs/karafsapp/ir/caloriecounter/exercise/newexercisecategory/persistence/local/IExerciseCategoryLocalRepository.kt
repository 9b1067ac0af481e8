/*
 * Contract for local category storage: a listener-based read of all stored categories and an
 * upsert that accepts a null list.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.domain.model.ExerciseCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseCategoryLocalRepository {
    fun getExerciseCategoryList(listener: RequestListener<List<ExerciseCategory>>)

    fun upsertExerciseCategory(exerciseCategories: List<ExerciseCategory>?)
}
