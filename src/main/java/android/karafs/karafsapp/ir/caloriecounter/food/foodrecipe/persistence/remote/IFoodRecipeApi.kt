package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse

import retrofit2.d
import retrofit2.z.f_2
import retrofit2.z.i_2
import retrofit2.z.s

/**
 * updatedAt carries the timestamp FoodRecipeRemoteRepository last saved; the token may be null.
 */
interface IFoodRecipeApi {
    @f_2("food-recipe")
    fun getFoodRecipeList(
        @i_2("Authorization") token: String?,
        @s("updatedAt") updatedAt: Long
    ): d<ApiResponse<FoodRecipeResponseDataModel?>?>?
}
