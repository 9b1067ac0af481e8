/*
 * Retrofit definition of the category endpoint: a suspending GET that sends a timestamp in the
 * updatedAt query and parses the body into a NewApiResponse wrapping category response models.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote

import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote.model.ExerciseInstructionCategoryResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface IExerciseInstructionCategoryApi {
    @GET("api/exerciseInstruction/category")
    suspend fun getAllExerciseInstructionCategories(
        @Query("updatedAt") updatedAt: Long,
    ): NewApiResponse<List<ExerciseInstructionCategoryResponseModel>>
}
