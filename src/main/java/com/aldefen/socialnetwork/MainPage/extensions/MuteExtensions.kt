/*
 * Asks the server to mute one conversation, identified by challengeId, using the stored token, API
 * key and user id. UserChallengeCach marks its recent conversation as muted only after success,
 * and a failed request reverts it to unmuted. Errors show a message with a retry that re-sends the
 * current call, and a success saves the token from the response header.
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

fun ConversationListActivity.muteConversation(challengeId: String) {
    var currentCall: Call<BaseNetworkModel> = NetworkService.createService()
        .mute(SharedPrefs.getInstance().getString("x-access-token"),
            Social.getApiKey(),
            SharedPrefs.getInstance().getString("user_id"),
            challengeId)
    currentCall.enqueue(object : OnNetworkCallback<BaseNetworkModel>() {

        override fun onInternetError(e: Throwable?) {
            onNetError {
                // Cloned because an executed Call cannot be enqueued again; the same callback
                // handles the retry.
                currentCall.clone().enqueue(this)
            }
            // Reverts the cached mute state because the server never applied it.
            UserChallengeCach.getInstance().unMuteRecentConversation()
        }

        override fun onServerError(err: Err?) {
            UserChallengeCach.getInstance().unMuteRecentConversation()
            val message = err?.faMessage ?: resources.getString(R.string.some_things_wrong)
            onNetError(message = message) {
                currentCall.clone().enqueue(this)
            }
        }

        override fun onSuccess(response: Response<BaseNetworkModel>?) {
            // The cache is marked as muted only once the server has accepted the change.
            UserChallengeCach.getInstance().muteRecentConversation()
            SharedPrefs.getInstance().putString("x-access-token", response?.headers()?.get("x-access-token"))
        }

        // Builds a fresh mute request that reads the token again, so a retry does not send a token
        // that has since changed.
        override fun getNewCall(previousCall: Call<BaseNetworkModel>?): Call<BaseNetworkModel> {
            currentCall = NetworkService.createService()
                .mute(SharedPrefs.getInstance().getString("x-access-token"),
                    Social.getApiKey(),
                    SharedPrefs.getInstance().getString("user_id"),
                    challengeId)
            return currentCall
        }
    })
}
