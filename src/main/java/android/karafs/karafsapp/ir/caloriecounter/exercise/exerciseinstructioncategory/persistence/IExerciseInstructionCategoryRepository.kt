/*
 * Contract for applying synced categories to storage. It accepts a nullable list, which the shown
 * implementation ignores.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model.ExerciseInstructionCategory

interface IExerciseInstructionCategoryRepository {

    fun syncExerciseInstructionCategoryWithSyncData(list: List<ExerciseInstructionCategory>?)
}
