/*
 * Mirrors the mute flow to unmute one challenge's conversation, signed with the stored access
 * token, API key and user id. On success it marks the recent conversation unmuted in the cache and
 * shows the on label. On a network or server failure it calls setToMute and offers a retry that
 * re-enqueues a clone of the current call with this callback.
 */
package com.aldefen.socialnetwork.conversationDetail

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.network.BaseNetworkModel
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import retrofit2.Response
import retrofit2.Call

fun ConversationDetailActivity.unMuteConversation(challengeId: String) {
    // This is a var because getNewCall reassigns it, so a later retry clones the most recently
    // built request rather than the first one.
    var call = NetworkService.createService().unMute(
        SharedPrefs.getInstance().getString("x-access-token"), Social.getApiKey(),
        SharedPrefs.getInstance().getString("user_id"), challengeId
    )
    call.enqueue(object : OnNetworkCallback<BaseNetworkModel>() {
        // Rebuilds the unmute request so it can be sent again
        override fun getNewCall(oldCall: Call<BaseNetworkModel>?): Call<BaseNetworkModel> {
            call = NetworkService.createService().unMute(
                SharedPrefs.getInstance().getString("x-access-token"), Social.getApiKey(),
                SharedPrefs.getInstance().getString("user_id"), challengeId
            )
            return call
        }

        override fun onInternetError(t: Throwable?) {
            setToMute()
            // A Retrofit Call runs once only, so the retry enqueues a fresh clone and keeps this
            // callback.
            showNetError(viewId = R.id.appbar_layout_activity) { call.clone().enqueue(this) }
        }

        override fun onServerError(err: Err?) {
            // A null err or a null faMessage falls back to the generic "something wrong" string.
            showNetError(
                err?.faMessage ?: resources.getString(R.string.some_things_wrong),
                R.id.appbar_layout_activity, { call.clone().enqueue(this) }
            )
            setToMute()
        }

        override fun onSuccess(response: Response<BaseNetworkModel>?) {
            UserChallengeCach.getInstance().unMuteRecentConversation()
            notifStatus.text = resources.getString(R.string.on)

        }
    })
}
