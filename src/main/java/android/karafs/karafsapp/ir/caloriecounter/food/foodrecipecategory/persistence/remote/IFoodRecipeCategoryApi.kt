/*
 * Retrofit interface for the GET food-recipe-category endpoint, taking an Authorization header and
 * an updatedAt query value and returning the wrapped category response.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IFoodRecipeCategoryApi {
    @GET("food-recipe-category")
    fun getFoodRecipeCategoriesList(
        @Header("Authorization") authorization: String?,
        @Query("updatedAt") updatedAt: Long
    ): Call<ApiResponse<FoodRecipeCategoryResponseDataModel>>
}
