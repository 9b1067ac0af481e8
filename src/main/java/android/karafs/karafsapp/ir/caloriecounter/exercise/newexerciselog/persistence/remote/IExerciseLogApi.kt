/*
 * Declares the two Retrofit endpoints for exercise logs. Both send the token in an Authorization
 * header and both answer with an ApiResponse wrapping an EmptyResponseModel.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote.model.post.ExerciseLogPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote.model.post.ExerciseLogRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IExerciseLogApi {

    /**
     * Creates a log from the full request model, which includes the client-chosen objectId and
     * addDate.
     */
    @POST("user/exercise-log")
    fun postExerciseLog(
        @Header("Authorization") token: String?,
        @Body exerciseLogRequestModel: ExerciseLogRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>

    /**
     * The exerciseLogId path segment selects the log to change. relatedDate, the fact id, quantity
     * and isDeleted travel in the body.
     */
    @PUT("user/exercise-log/{exerciseLogId}")
    fun putExerciseLog(
        @Header("Authorization") token: String?,
        @Path("exerciseLogId") exerciseLogId : String,
        @Body exerciseLogRequestModel: ExerciseLogPutRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>

}
