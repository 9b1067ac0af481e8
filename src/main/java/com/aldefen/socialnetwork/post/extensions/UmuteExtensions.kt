/*
 * Unmutes a challenge conversation from the post screen by sending the stored access token, API
 * key and user id to the unMute endpoint. On success, the screen shows the conversation as
 * unmuted, the token from the response header replaces the stored one, and the cached recent
 * conversation is unmuted. On server or connection errors, the cache and screen are set back to
 * muted and an error is shown. Its retry action enqueues a clone of the current call with the same
 * callback.
 */
package com.aldefen.socialnetwork.post.extensions

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.network.BaseNetworkModel
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.post.PostActivity
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import retrofit2.Call
import retrofit2.Response

fun PostActivity.unMuteConversation(challengeId: String) {
    var c = NetworkService.createService().unMute(
            SharedPrefs.getInstance().getString("x-access-token"),
            Social.getApiKey(),
            SharedPrefs.getInstance().getString("user_id"),
            challengeId)
    c.enqueue(object : OnNetworkCallback<BaseNetworkModel>() {
        override fun getNewCall(call: Call<BaseNetworkModel>?): Call<BaseNetworkModel> {
            // Rebuilding reads the token and user id again, and reassigning c makes later retries
            // clone this newer call.
            c = NetworkService.createService().unMute(
                    SharedPrefs.getInstance().getString("x-access-token"),
                    Social.getApiKey(),
                    SharedPrefs.getInstance().getString("user_id"),
                    challengeId)
            return c
        }

        override fun onSuccess(response: Response<BaseNetworkModel>?) {
            setConversationMutibility(false)
            SharedPrefs.getInstance().putString("x-access-token",
                    response?.headers()?.get("x-access-token"))
            UserChallengeCach.getInstance().unMuteRecentConversation()
        }

        override fun onServerError(err: Err?) {
            UserChallengeCach.getInstance().muteRecentConversation()
            onNetError(err?.faMessage ?: resources.getString(R.string.some_things_wrong)) { c.clone().enqueue(this) }
            setConversationMutibility(true)
        }

        override fun onInternetError(e: Throwable?) {
            UserChallengeCach.getInstance().muteRecentConversation()
            setConversationMutibility(true)
            onNetError { c.clone().enqueue(this) }
        }
    })
}
