/*
 * Asks the server to remove the user from a channel, then drops that channel from
 * UserChallengeCach and refreshes the screen with updateView. Errors go to onNetError with a retry
 * that re-enqueues a clone of the current call.
 */
package com.aldefen.socialnetwork.MainPage.extensions

import com.aldefen.socialnetwork.MainPage.ConversationListActivity
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.network.BaseNetworkModel
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import retrofit2.Call
import retrofit2.Response

fun ConversationListActivity.leave(
    refreshToken: String,
    apiKey: String,
    userId: String,
    challengeId: String) {


    lateinit var c: Call<BaseNetworkModel>
    // The first attempt uses the token and API key given by the caller; calls rebuilt in
    // getNewCall read the stored token and Social.getApiKey instead, keeping userId and
    // challengeId.
    c= NetworkService.createService().leave(refreshToken,apiKey,userId,challengeId)
    c.enqueue(object : OnNetworkCallback<BaseNetworkModel>() {
        override fun getNewCall(call: Call<BaseNetworkModel>?): Call<BaseNetworkModel> {
            c = NetworkService.createService()
                .leave(
                    SharedPrefs.getInstance().getString(
                        "x-access-token"
                    ), Social.getApiKey(), userId, challengeId
                )
            return c
        }

        override fun onInternetError(t: Throwable?) {
            onNetError { c.clone().enqueue(this) }
        }

        override fun onServerError(err: Err?) {
            val errMessage = err?.faMessage ?: resources.getString(R.string.some_things_wrong)
            onNetError(errMessage, { c.clone().enqueue(this) })
        }

        override fun onSuccess(response: Response<BaseNetworkModel>?) {
            // The token from the response header is stored before the cache and the view change,
            // so the next request sends it.
            SharedPrefs.getInstance().putString(
                "x-access-token", response?.headers()?.get(
                    "x-access-token"
                )
            )
            UserChallengeCach.getInstance().removeWithId(challengeId)
            updateView()
        }
    })
}
