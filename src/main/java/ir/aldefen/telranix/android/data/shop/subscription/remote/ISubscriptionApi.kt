/*
 * Declares the Retrofit GET endpoints for subscription history and the current subscription as
 * suspend calls whose bodies arrive wrapped in NewApiResponse. The paths are relative to the
 * Retrofit base URL.
 */
package ir.aldefen.telranix.android.data.shop.subscription.remote

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.shop.subscription.remote.model.SubscriptionHistoryResponseModel
import ir.aldefen.telranix.android.data.shop.subscription.remote.model.SubscriptionResponseModel
import retrofit2.http.GET

interface ISubscriptionApi {

    @GET("user/subscription/history")
    suspend fun getSubscriptionHistory(): NewApiResponse<SubscriptionHistoryResponseModel>

    @GET("user/subscription")
    suspend fun getSubscriptionTime(): NewApiResponse<SubscriptionResponseModel>
}
