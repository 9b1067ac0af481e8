/*
 * Retrofit definition of the GET exercise-instruction endpoint, sending the token as the
 * Authorization header and the last sync time as the updatedAt query parameter.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IGetExerciseInstructionsApi {
    @GET("exercise-instruction")
    fun getExerciseInstructions(
        @Header("Authorization") accessToken: String?,
        @Query("updatedAt") updatedAt: Long
    ):Call<ApiResponse<GetExerciseInstructionApiModel>>
}
