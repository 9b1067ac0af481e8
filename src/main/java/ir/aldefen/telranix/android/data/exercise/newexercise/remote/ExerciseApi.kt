/*
 * Retrofit interface for the exercise endpoints. One call fetches exercises filtered by an
 * updatedAt query parameter. The other runs a paged text search returning minimal exercise models.
 * Both suspend and wrap their payload in NewApiResponse.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise.remote

import ir.aldefen.telranix.android.data.exercise.newexercise.remote.model.ExerciseResponseModel
import ir.aldefen.telranix.android.data.exercise.newexercise.remote.model.MinimalExerciseResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.util.model.PagingResponseModel
import retrofit2.http.GET
import retrofit2.http.Query

interface ExerciseApi {
    @GET("api/exercise")
    suspend fun getExercises(
        @Query("updatedAt") updatedAt: Long,
    ): NewApiResponse<ExerciseResponseModel>
    @GET("api/exercise/search")
    suspend fun searchExercise(
        @Query("query") query: String,
        @Query("page") page: Int
    ): NewApiResponse<PagingResponseModel<List<MinimalExerciseResponseModel>>>
}
