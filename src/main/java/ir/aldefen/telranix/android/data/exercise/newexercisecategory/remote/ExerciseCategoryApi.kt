/*
 * Declares one Retrofit suspend call that fetches exercise categories, sending a Long timestamp as
 * the updatedAt query parameter.
 */
package ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote

import ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote.model.ExerciseCategoryResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit API interface for Exercise Category endpoints.
 *
 * Endpoint:
 * GET /api/exercise/category?updatedAt={timestamp}
 */
interface ExerciseCategoryApi {

    /**
     * The path is relative, so Retrofit resolves it against the base URL of the instance that
     * builds this interface.
     */
    @GET("api/exercise/category")
    suspend fun getExerciseCategories(
        @Query("updatedAt") updatedAt: Long
    ): NewApiResponse<ExerciseCategoryResponseModel>
}
