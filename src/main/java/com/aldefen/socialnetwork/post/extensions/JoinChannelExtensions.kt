/*
 * Adds a join call to PostActivity that asks the server to add the user to a challenge's
 * conversation. On success the activity marks the user as a member and stores the access token
 * from the response headers. On any failure membership is reverted to the left state. A women-only
 * server error just shows its message, while every other failure shows an error with a retry.
 * getNewCall rebuilds the request with the stored access token and the current API key, and
 * retries clone whichever call is current.
 */
package com.aldefen.socialnetwork.post.extensions

import android.widget.Toast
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

fun PostActivity.join(refreshToken: String, apiKey: String, userId: String, challengeId: String){
    // Declared with var because getNewCall replaces it, so later retries clone the rebuilt request
    // instead of the original one.
    var call = NetworkService.createService().join(refreshToken, apiKey, userId, challengeId)
    call.enqueue(object : OnNetworkCallback<BaseNetworkModel>() {
        // Rebuilds the request with the currently stored access token
        override fun getNewCall(oldCall: Call<BaseNetworkModel>?): Call<BaseNetworkModel> {
            call = NetworkService.createService().join(SharedPrefs.getInstance()
                    .getString("x-access-token"), Social.getApiKey()
                    , userId, challengeId)
            return call
        }

        override fun onInternetError(e: Throwable?) {
            // The retry enqueues a clone because a Retrofit call can run only once, and the same
            // callback object handles the retried call.
            this@join.onNetError(retryFunction = { call.clone().enqueue(this) })
            this@join.revertMemberShipToAlreadyLeft()
        }

        override fun onServerError(err: Err?) {
            if (err != null
                    && err.code != null
                    && err.code == Err.WOMEN_ONLY) {
                Toast.makeText(this@join.context, err.faMessage, Toast.LENGTH_SHORT).show()
            } else {
                this@join.onNetError(err?.faMessage ?: this@join.resources.getString(R.string.some_things_wrong),
                        retryFunction = { call.clone().enqueue(this) })
            }
            this@join.revertMemberShipToAlreadyLeft()
        }

        override fun onSuccess(response: Response<BaseNetworkModel>?) {
            this@join.setConversationMemberShip(true)
            // The token from each successful response replaces the stored one, which getNewCall
            // reads on its next rebuild.
            SharedPrefs.getInstance().putString("x-access-token", response?.headers()?.get("x-access-token"))
        }

    })
}
