/*
 * Mirrors join for leaving a challenge's conversation. On success membership is set to false, the
 * returned access token is stored and the activity finishes. Any internet or server error shows an
 * error with a retry and reverts membership to joined. Unlike join, no server error code gets
 * special handling. getNewCall rebuilds the request with the stored token, so retries use it.
 */
package com.aldefen.socialnetwork.post.extensions

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.BaseNetworkModel
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.post.PostActivity
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import retrofit2.Response
import retrofit2.Call

fun PostActivity.leave(refreshToken: String, apiKey: String, userId: String, challengeId: String) {
    // Declared with var because getNewCall swaps in the rebuilt request that later retries clone.
    var call = NetworkService.createService().leave(refreshToken, apiKey, userId, challengeId)
    call.enqueue(object : OnNetworkCallback<BaseNetworkModel>() {
        // Rebuilds the request with the currently stored access token
        override fun getNewCall(oldCall: Call<BaseNetworkModel>?): Call<BaseNetworkModel> {
            call = NetworkService.createService().leave(SharedPrefs.getInstance()
                .getString("x-access-token"), Social.getApiKey(), userId, challengeId)
            return call
        }

        override fun onInternetError(e: Throwable?) {
            this@leave.onNetError(retryFunction = { call.clone().enqueue(this) })
            this@leave.revertMemberShipToAlreadyJoined()
        }

        override fun onServerError(err: Err?) {
            this@leave.onNetError(err?.faMessage ?: this@leave.resources.getString(R.string.some_things_wrong),
                    retryFunction = { call.clone().enqueue(this) })
            this@leave.revertMemberShipToAlreadyJoined()
        }

        override fun onSuccess(response: Response<BaseNetworkModel>?) {
            this@leave.setConversationMemberShip(false)
            SharedPrefs.getInstance().putString("x-access-token", response?.headers()?.get("x-access-token"))
            // The activity finishes only after the server confirms, so a failed leave keeps the
            // user on this screen.
            this@leave.finish()
        }

    })
}
