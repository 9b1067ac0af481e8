/*
 * Retrofit endpoints for adding and updating a user's favorite food. Both are suspend calls that
 * return a NewApiResponse wrapping an EmptyResponseModel, which the repository checks with
 * checkStatus.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.remote

import ir.aldefen.telranix.android.data.food.favoritefood.remote.model.FavoriteFoodPostRequestBody
import ir.aldefen.telranix.android.data.food.favoritefood.remote.model.FavoriteFoodPutRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IFavoriteFoodApi {

    @POST("user/favorite-food")
    suspend fun postFavoriteFood(
        @Body requestBody: FavoriteFoodPostRequestBody
    ): NewApiResponse<EmptyResponseModel>

    /**
     * foodId is substituted into the path, and Retrofit URL-encodes it by default.
     */
    @PUT("user/favorite-food/{foodId}")
    suspend fun putFavoriteFood(
        @Path("foodId") foodId: String,
        @Body requestBody: FavoriteFoodPutRequestBody
    ): NewApiResponse<EmptyResponseModel>
}
