/*
 * Retrofit endpoints for creating and updating exercise logs. Both return a NewApiResponse
 * wrapping EmptyResponseModel, so the repository reads only the response status.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog.remote

import ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.model.post.ExerciseLogPutRequestBody
import ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.model.post.ExerciseLogRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IExerciseLogApi {

    @POST("user/exercise-log")
    suspend fun postExerciseLog(@Body requestBody: ExerciseLogRequestBody): NewApiResponse<EmptyResponseModel>

    /**
     * The exerciseLogId path segment gets the log's objectId, so the server knows which record the
     * body updates.
     */
    @PUT("user/exercise-log/{exerciseLogId}")
    suspend fun putExerciseLog(
        @Path("exerciseLogId") exerciseLogId: String,
        @Body requestBody: ExerciseLogPutRequestBody
    ): NewApiResponse<EmptyResponseModel>

}
