/*
 * Contract for fetching exercise instruction categories remotely; the list or an error message is
 * delivered asynchronously through the given listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model.ExerciseInstructionCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseInstructionCategoryRemoteRepository {
    fun getExerciseInstructionCategories(listener: RequestListener<List<ExerciseInstructionCategory>>)
}
