/*
 * Declares the Retrofit endpoints for creating and updating a user's favorite food. Both endpoints
 * send the token as the Authorization header and return an ApiResponse wrapping an empty model.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote.model.FavoriteFoodPostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote.model.FavoriteFoodPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST

interface IFavoriteFoodApi {

    @POST("user/favorite-food")
    fun postFavoriteFood(
        @Header("Authorization") token: String?,
        @Body body: FavoriteFoodPostRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>

    /**
     * The foodId argument fills the {foodId} path segment, which picks the favorite to update. The
     * body holds only the date and the deleted flag.
     */
    @PUT("user/favorite-food/{foodId}")
    fun putFavoriteFood(
        @Header("Authorization") token: String?,
        @Path("foodId") foodId: String,
        @Body body: FavoriteFoodPutRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>

}
