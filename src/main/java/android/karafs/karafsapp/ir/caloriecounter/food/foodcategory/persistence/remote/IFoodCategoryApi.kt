package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.remote.model.FoodCategoryResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.d
import retrofit2.z.f_2
import retrofit2.z.i_2
import retrofit2.z.s

interface IFoodCategoryApi {

    /**
     * updatedAt receives the value FoodSharePrefManager saved from the last successful response.
     * auth receives the token, which may be null.
     */
    @f_2("/foodCategory")
    fun getAllFoodCategoryList(@i_2("Authorization")
                    auth: String?,
                               @s("updatedAt") updatedAt: Long
    ): d<ApiResponse<FoodCategoryResponseDataModel>>

}
