/*
 * Declares the Retrofit endpoints for quick exercise logs under user/quick-add-exercise: a GET
 * that lists logs, a POST that creates one and a PUT that updates one by id. Each takes the
 * Authorization header value as a nullable string.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.model.QuickExerciseLogPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.model.QuickExerciseLogRequestModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.model.QuickExerciseLogResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query

interface IQuickExerciseLogApi {
    /**
     * Retrofit leaves out a null query value, so a null updatedAt sends the request without that
     * filter.
     */
    @GET("user/quick-add-exercise")
    fun getAllExerciseLog(
            @Header("Authorization") auth: String?,
            @Query("updatedAt") updatedAt: Long?
    ): Call<ApiResponse<QuickExerciseLogResponseDataModel>>

    @POST("user/quick-add-exercise")
    fun postExerciseLog(
            @Header("Authorization") auth: String?,
            @Body body: QuickExerciseLogRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>

    /**
     * The path segment is filled from quickExerciseLogId. Both POST and PUT expect an empty body
     * wrapped in ApiResponse.
     */
    @PUT("user/quick-add-exercise/{QuickExerciseLogId}")
    fun putExerciseLog(
            @Header("Authorization") auth: String?,
            @Path("QuickExerciseLogId") quickExerciseLogId: String,
            @Body body: QuickExerciseLogPutRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>
}
