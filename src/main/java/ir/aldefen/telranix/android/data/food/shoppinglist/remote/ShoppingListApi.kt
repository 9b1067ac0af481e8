/*
 * Retrofit interface for the shopping-list endpoints. All four calls use the same relative path
 * api/shoppinglist and differ only by HTTP method. Fetch sends updatedAt as a query parameter.
 * Create and update send JSON arrays of request bodies, and delete sends a JSON array of ids.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.remote

import ir.aldefen.telranix.android.data.food.shoppinglist.remote.model.ShoppingListCreateRequestBody
import ir.aldefen.telranix.android.data.food.shoppinglist.remote.model.ShoppingListDetailResponseModel
import ir.aldefen.telranix.android.data.food.shoppinglist.remote.model.ShoppingListResponseModel
import ir.aldefen.telranix.android.data.food.shoppinglist.remote.model.ShoppingListResultResponseModel
import ir.aldefen.telranix.android.data.food.shoppinglist.remote.model.ShoppingListUpdateRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ShoppingListApi {

    @GET("api/shoppinglist")
    suspend fun fetchShoppingList(@Query("updatedAt") updatedAt: String)
            : NewApiResponse<ShoppingListResponseModel>

    @POST("api/shoppinglist")
    suspend fun createShoppingList(@Body items: List<ShoppingListCreateRequestBody>)
            : NewApiResponse<List<ShoppingListDetailResponseModel>>

    @PUT("api/shoppinglist")
    suspend fun updateShoppingList(@Body items: List<ShoppingListUpdateRequestBody>)
            : NewApiResponse<ShoppingListResultResponseModel>

    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", path = "api/shoppinglist", hasBody = true)
    suspend fun deleteShoppingList(@Body ids: List<String>): NewApiResponse<EmptyResponseModel>

}
