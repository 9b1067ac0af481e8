/*
 * Retrofit endpoints for referral data: a GET for the referral code and a POST activating a
 * subscription, both wrapped in NewApiResponse.
 */
package ir.aldefen.telranix.android.data.invite.remote

import ir.aldefen.telranix.android.data.invite.remote.model.ActiveSubscriptionResponseModel
import ir.aldefen.telranix.android.data.invite.remote.model.InviteFriendResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InviteFriendApi {

    /**
     * The leading slash makes Retrofit resolve against the base URL's host root, dropping any path
     * in the base URL.
     */
    @GET("/referralCode")
    suspend fun getInviteFriendData(): NewApiResponse<InviteFriendResponseModel>

    @POST("/userScore/activeSubscription/{subscriptionId}")
    suspend fun activeRewardSubscription(@Path("subscriptionId") subscriptionId: String): NewApiResponse<ActiveSubscriptionResponseModel>
}
