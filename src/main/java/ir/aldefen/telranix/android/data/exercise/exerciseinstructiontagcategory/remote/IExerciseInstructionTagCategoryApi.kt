package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.remote

import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.remote.model.ExerciseInstructionTagCategoryRemoteModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface IExerciseInstructionTagCategoryApi {
    /**
     * updatedAt is sent as a query parameter and defaults to 0. The repository calls this without
     * an argument, so it always sends 0.
     */
    @GET("api/exerciseInstruction/tagCategory")
    suspend fun getAllExerciseInstructionTagCategories(
        @Query("updatedAt")updatedAt: Long = 0
    ): NewApiResponse<List<ExerciseInstructionTagCategoryRemoteModel>>
}
