package android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance.remote.model.CheckSubscriptionResponseDataModel
import retrofit2.d
import retrofit2.z.f_2
import retrofit2.z.i_2

interface ICheckSubscriptionApi {

    /**
     * auth is nullable, so a missing token still satisfies this signature.
     */
    @f_2("user/subscription")
    fun getSubscriptionTime(@i_2("Authorization") auth: String?): d<ApiResponse<CheckSubscriptionResponseDataModel>>

}
