/*
 * Declares a Retrofit GET to food-recipe, sending the token as the Authorization header and the
 * last sync time as the updatedAt query.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IFoodRecipeApi {
    @GET("food-recipe")
    fun getFoodRecipeList(
        @Header("Authorization") token: String?,
        @Query("updatedAt") updatedAt: Long
    ): Call<ApiResponse<FoodRecipeResponseDataModel>>
}
