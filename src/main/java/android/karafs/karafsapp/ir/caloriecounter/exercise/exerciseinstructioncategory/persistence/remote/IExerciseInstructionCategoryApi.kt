/*
 * Retrofit definition of the GET exercise-instruction-category endpoint; the token goes in the
 * Authorization header and the last sync timestamp in the updatedAt query parameter.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IExerciseInstructionCategoryApi {
    @GET("exercise-instruction-category")
    fun getExerciseInstructionCategoryList(
        @Header("Authorization") accessToken: String?,
        @Query("updatedAt") updatedAt: Long
    ):Call<ApiResponse<GetExerciseInstructionCategoriesResponseModel>>

}
