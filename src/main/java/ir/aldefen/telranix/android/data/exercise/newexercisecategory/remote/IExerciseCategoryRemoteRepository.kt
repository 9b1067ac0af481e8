package ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategoryDataModel

/**
 * Contract for fetching Exercise Categories from the remote server.
 */
interface IExerciseCategoryRemoteRepository {

    /**
     * Fetches exercise categories from the server, filtered by [updatedAt].
     *
     * @return BaseResult containing ExerciseCategoryDataModel
     */
    suspend fun getRemoteUserExerciseCategories(updatedAt: Long): BaseResult<ExerciseCategoryDataModel, String>
}
