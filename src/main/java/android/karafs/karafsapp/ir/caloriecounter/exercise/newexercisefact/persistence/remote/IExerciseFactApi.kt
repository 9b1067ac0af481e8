/*
 * Retrofit description of the fact endpoint: a GET to /exercise-fact with the auth value in the
 * Authorization header and the saved fact timestamp as the updatedAt query parameter.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.remote.model.ExerciseFactResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IExerciseFactApi {
    @GET("/exercise-fact")
    fun getAllExercieFacts(
        @Header("Authorization") auth: String?,
        @Query("updatedAt") lastUpdatedAt: Long
    ): Call<ApiResponse<ExerciseFactResponseDataModel>>
}
