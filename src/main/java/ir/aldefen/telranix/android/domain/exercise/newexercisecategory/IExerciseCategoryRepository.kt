/*
 * Declares the data operations for exercise categories: reading the stored list, syncing it
 * against a given list, and fetching the user's categories remotely for an updatedAt value. The
 * remote result is wrapped in a BaseResult whose second type is String.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercisecategory

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategory
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategoryDataModel

interface IExerciseCategoryRepository {

    /**
     * A null result is allowed here, apart from an empty list.
     */
    suspend fun getExerciseCategoryList(): List<ExerciseCategory>?

    suspend fun syncExerciseCategoriesWithSyncData(exerciseCategoryList: List<ExerciseCategory>)

    suspend fun getRemoteUserExerciseCategories(updatedAt: Long): BaseResult<ExerciseCategoryDataModel, String>
}
