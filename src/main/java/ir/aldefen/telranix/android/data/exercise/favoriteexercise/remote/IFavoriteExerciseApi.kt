/*
 * Retrofit endpoints for favourite exercises: a POST that adds one and a PUT that addresses one by
 * id. Both are suspend calls returning a NewApiResponse with an empty payload, which the remote
 * repository checks and wraps.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote

import ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.model.FavoriteExercisePostRequestBody
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.model.FavoriteExercisePutRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IFavoriteExerciseApi {
    @POST("user/favorite-exercise")
    suspend fun postFavoriteExercise(
        @Body requestBody: FavoriteExercisePostRequestBody
    ): NewApiResponse<EmptyResponseModel>

    /**
     * {exerciseId} is filled from the exerciseId argument, so the PUT body does not repeat the id.
     */
    @PUT("user/favorite-exercise/{exerciseId}")
    suspend fun putFavoriteExercise(
        @Path("exerciseId") exerciseId: String,
        @Body requestBody: FavoriteExercisePutRequestBody
    ): NewApiResponse<EmptyResponseModel>
}
