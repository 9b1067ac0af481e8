/*
 * Retrofit declaration of the GET endpoint that lists exercise instruction tags inside a
 * NewApiResponse wrapper.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.remote

import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.remote.model.ExerciseInstructionTagRemoteModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface IExerciseInstructionTagApi {

    /**
     * updatedAt defaults to 0, so callers that pass nothing, such as the remote repository, always
     * send updatedAt=0.
     */
    @GET("api/exerciseInstruction/tag")
    suspend fun getAllExerciseInstructionTags(
        @Query("updatedAt") updatedAt: Long = 0
    ): NewApiResponse<List<ExerciseInstructionTagRemoteModel>>
}
