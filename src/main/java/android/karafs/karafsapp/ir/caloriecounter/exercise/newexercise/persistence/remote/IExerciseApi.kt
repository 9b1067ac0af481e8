/*
 * Declares the Retrofit endpoint for fetching exercises. It is a GET to /exercise that sends the
 * token in the Authorization header and the last-sync timestamp as the updatedAt query parameter.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.remote.model.ExerciseResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IExerciseApi {

    @GET("/exercise")
    fun getAllExerciseList(@Header("Authorization") Authorization: String?, @Query("updatedAt") updatedAt: Long): Call<ApiResponse<ExerciseResponseDataModel>>

}
