/*
 * Retrofit endpoints for exercise instructions, where each call is a suspend function whose body
 * is wrapped in NewApiResponse. Reads pass an updatedAt timestamp as a query parameter. The
 * bookmark writes differ: adding sends the id as a form field, while removing puts it in the URL
 * path.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote

import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote.model.BookmarkedExerciseInstructionRemoteModel
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote.model.ExerciseInstructionRemoteModel
import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IExerciseInstructionApi {

    /**
     * updatedAt is sent as a Long query value, not in the date-string form that the remote models
     * carry.
     */
    @GET("api/exerciseInstruction")
    suspend fun getAllExerciseInstructions(
        @Query("updatedAt") updatedAt: Long
    ): NewApiResponse<List<ExerciseInstructionRemoteModel>>

    @POST("api/exerciseInstruction/{exerciseInstructionId}/watch")
    @FormUrlEncoded
    suspend fun watchExerciseInstruction(
        @Path("exerciseInstructionId") exerciseInstructionId: String,
        @Field("duration") duration: Long = 60L
    ): NewApiResponse<EmptyResponseModel>

    @GET("api/exerciseInstruction/favorite")
    suspend fun getBookmarkExerciseInstruction(
        @Query("updatedAt") updatedAt: Long
    ): NewApiResponse<List<BookmarkedExerciseInstructionRemoteModel>>

    @POST("api/exerciseInstruction/favorite")
    @FormUrlEncoded
    suspend fun postBookmarkExerciseInstruction(
        @Field("exerciseInstructionId") exerciseInstructionId: String
    ): NewApiResponse<EmptyResponseModel>

    /**
     * Unlike the POST above, this call puts the id in the path, so no form body is sent.
     */
    @DELETE("api/exerciseInstruction/{exerciseInstructionId}/favorite")
    suspend fun deleteBookmarkExerciseInstruction(
        @Path("exerciseInstructionId") exerciseInstructionId: String
    ): NewApiResponse<EmptyResponseModel>
}
