package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.remote.model.FoodFactResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.d
import retrofit2.z.f_2
import retrofit2.z.i_2
import retrofit2.z.s

interface IFoodFactApi {

    /**
     * updatedAt gets foodFactUpdatedAt as saved from the last successful response. auth may be
     * null.
     */
    @f_2("/foodFacts")
    fun getAllFoodFacts(@i_2("Authorization")
                                auth:String?,
                        @s("updatedAt") updatedAt: Long
    ):d<ApiResponse<FoodFactResponseDataModel>>
}
