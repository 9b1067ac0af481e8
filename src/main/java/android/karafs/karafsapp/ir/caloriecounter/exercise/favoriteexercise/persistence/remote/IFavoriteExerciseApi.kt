/*
 * Declares the Retrofit endpoints for favorite exercises: one creates an entry and one updates an
 * entry by its id. Each takes the raw Authorization header value and returns an ApiResponse
 * wrapping an empty body, so callers learn only whether the request succeeded or failed.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.model.FavoriteExercisePostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.model.FavoriteExercisePutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IFavoriteExerciseApi {
    /**
     * Relative path, resolved against the base URL of the Retrofit instance that creates this
     * interface.
     */
    @POST("user/favorite-exercise")
    fun postFavoriteExercise(
        @Header("Authorization") token: String?,
        @Body requestModel: FavoriteExercisePostRequestModel): Call<ApiResponse<EmptyResponseModel>>

    /**
     * Retrofit fills {exerciseId} from the exerciseId argument and URL-encodes it.
     */
    @PUT("user/favorite-exercise/{exerciseId}")
    fun putFavoriteExercise(
        @Header("Authorization") token: String?,
        @Path("exerciseId") exerciseId: String,
        @Body requestModel: FavoriteExercisePutRequestModel):Call<ApiResponse<EmptyResponseModel>>
}
