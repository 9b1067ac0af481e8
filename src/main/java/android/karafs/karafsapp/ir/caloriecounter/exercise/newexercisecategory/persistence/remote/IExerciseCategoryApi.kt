/*
 * Retrofit description of the category endpoint: a GET to /exercise-category that sends the auth
 * value as the Authorization header and the saved timestamp as the updatedAt query parameter.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.remote.model.ExerciseCategoryResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IExerciseCategoryApi {

    @GET("/exercise-category")
    fun getAllExerciseCategoryList(
        @Header("Authorization") auth: String?,
        @Query("updatedAt") lastUpdatedAt: Long): Call<ApiResponse<ExerciseCategoryResponseDataModel>>

}
