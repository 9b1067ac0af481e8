/*
 * Asks the server to mute a conversation for the current user and mirrors the outcome in the
 * activity's mute state and the recent-conversation cache. The request carries the access token
 * and user id from SharedPrefs plus the API key. On success, the response's x-access-token header
 * replaces the stored token. Both error paths revert to unmuted and pass onNetError a retry that
 * re-enqueues a clone of the latest call.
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

fun PostActivity.muteConversations(challengeId: String) {
    var c: Call<BaseNetworkModel> = NetworkService.createService().mute(SharedPrefs.getInstance().getString("x-access-token"), Social.getApiKey(), SharedPrefs.getInstance().getString("user_id"), challengeId)

    c.enqueue(object : OnNetworkCallback<BaseNetworkModel>() {
        override fun getNewCall(call: Call<BaseNetworkModel>?): Call<BaseNetworkModel> {
            // Reassigning c means a later retry clones this rebuilt call, whose token is read
            // again from prefs.
            c = NetworkService.createService().mute(SharedPrefs.getInstance().getString("x-access-token"), Social.getApiKey(), SharedPrefs.getInstance().getString("user_id"), challengeId)
            return c
        }

        override fun onInternetError(e: Throwable) {
            setConversationMutibility(false)
            // The retry clones c because a Retrofit Call can be enqueued only once, and passing
            // this reuses the same callback.
            onNetError(retryFunction = {
                c.clone().enqueue(this)
            })

            UserChallengeCach.getInstance().unMuteRecentConversation()
        }

        override fun onServerError(err: Err?) {

            UserChallengeCach.getInstance().unMuteRecentConversation()

            onNetError(err?.faMessage ?: resources.getString(R.string.some_things_wrong), {
                c.clone().enqueue(this)
            })
            setConversationMutibility(false)
        }

        override fun onSuccess(response: retrofit2.Response<BaseNetworkModel>?) {
            setConversationMutibility(true)
            UserChallengeCach.getInstance().muteRecentConversation()
            SharedPrefs.getInstance().putString("x-access-token", response?.headers()?.get("x-access-token"))
        }
    })
}
