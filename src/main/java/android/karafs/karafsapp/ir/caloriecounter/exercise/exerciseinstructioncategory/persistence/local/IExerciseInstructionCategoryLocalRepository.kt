/*
 * Contract used by the use cases and the sync repository. Reads deliver results through a
 * RequestListener, while upserts return nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model.ExerciseInstructionCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseInstructionCategoryLocalRepository {

    fun getAllExerciseInstructionCategories(listener: RequestListener<List<ExerciseInstructionCategory>>)

    fun upsertExerciseInstructionCategories(categories: List<ExerciseInstructionCategory>)
}
