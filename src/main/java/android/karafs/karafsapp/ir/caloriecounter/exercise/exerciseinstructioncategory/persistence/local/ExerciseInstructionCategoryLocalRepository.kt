/*
 * Adapts the Room DAO to the domain through the mapper. Reads report through a listener, while
 * writes return nothing and signal failure by rethrowing. Both run on the calling thread.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model.ExerciseInstructionCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.util.Log

class ExerciseInstructionCategoryLocalRepository(private val exerciseInstructionCategoryDao: ExerciseInstructionCategoryDao)
    : IExerciseInstructionCategoryLocalRepository {

    /**
     * Both the DAO call and onSuccess sit inside the try. An exception thrown by the listener's
     * own onSuccess is therefore also caught and reported through onError. The exception's message
     * may be null.
     */
    override fun getAllExerciseInstructionCategories(listener: RequestListener<List<ExerciseInstructionCategory>>) {
        try {
            listener.onSuccess(exerciseInstructionCategoryDao
                    .getAllExerciseInstructionCategories().map { ExerciseInstructionCategoryLocalMapper.mapToDomain(it) })
        } catch (exception: Exception) {
            listener.onError(exception.message)
        }
    }

    /**
     * Every domain item is mapped first, then all of them are written in a single DAO call.
     */
    override fun upsertExerciseInstructionCategories(categories: List<ExerciseInstructionCategory>) {
        try {
            exerciseInstructionCategoryDao
                    .upsertExerciseInstructionCategories(categories.map { ExerciseInstructionCategoryLocalMapper.mapFromDomain(it) })
        } catch (exception: Exception) {
            exception.message
            // A failure is logged under the WORKOUT tag and rethrown, so the caller gets a
            // signal.
            Log.i("WORKOUT", "failed to update or insert exercise instruction categories")
            throw exception
        }
    }
}
