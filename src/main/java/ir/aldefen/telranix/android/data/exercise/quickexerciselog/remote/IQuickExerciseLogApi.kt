/*
 * Declares the Retrofit endpoints for quick-added exercises: POST creates a log, and PUT updates
 * the log whose id is placed in the URL path. Both are suspend calls whose reply is a
 * NewApiResponse with an empty payload.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote

import ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.model.QuickExerciseLogPutRequestBody
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.model.QuickExerciseLogRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IQuickExerciseLogApi {

    @POST("user/quick-add-exercise")
    suspend fun postExerciseLog(@Body requestBody: QuickExerciseLogRequestBody): NewApiResponse<EmptyResponseModel>

    /**
     * The id travels only in the path, so the PUT body type is built without an objectId.
     */
    @PUT("user/quick-add-exercise/{QuickExerciseLogId}")
    suspend fun putExerciseLog(
        @Path("QuickExerciseLogId") quickExerciseLogId: String,
        @Body requestBody: QuickExerciseLogPutRequestBody
    ): NewApiResponse<EmptyResponseModel>

}
