/*
 * Defines the Retrofit exercise unit endpoint as a GET request. The auth value is sent as the
 * Authorization header and the stored sync time as the updatedAt query parameter, and the result
 * comes back wrapped in ApiResponse.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.remote.model.ExerciseUnitResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IExerciseUnitApi {
    @GET("/exercise-unit")
    fun getAllExerciseUnitList(
        @Header("Authorization") auth: String?,
        @Query("updatedAt") updatedAt: Long
    ): Call<ApiResponse<ExerciseUnitResponseDataModel>>
}
