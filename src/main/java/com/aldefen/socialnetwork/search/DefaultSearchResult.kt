/*
 * Fetches the default conversation list for the search screen and hands it to SearchActivity. One
 * request, built from the API key and the stored token and user id, is enqueued with a callback.
 * On network or server errors the callback hides the spinner and shows an error view whose retry
 * re-enqueues a clone of the current call. On success it stores the list in the cache, in
 * resultList and in the adapter.
 */
package com.aldefen.socialnetwork.search

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.ConversationModel
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import retrofit2.Response
import retrofit2.Call

fun SearchActivity.getDefaultChannel() {
    var c = NetworkService.createService().getDefualtChannel(Social.getApiKey(), SharedPrefs.getInstance().getString("x-access-token"), SharedPrefs.getInstance().getString("user_id"))
    c.enqueue(object : OnNetworkCallback<ConversationModel>() {
        override fun getNewCall(call: Call<ConversationModel>?): Call<ConversationModel> {
            // Reassigns c so that later retry clones start from this freshly built call rather
            // than the first one.
            c = NetworkService.createService().getDefualtChannel(Social.getApiKey(), SharedPrefs.getInstance().getString("x-access-token"), SharedPrefs.getInstance().getString("user_id"))
            return c
        }

        override fun onInternetError(e: Throwable?) {
            this@getDefaultChannel.hideLoading()
            this@getDefaultChannel.onNetError(retryFunction = { c.clone().enqueue(this) })
        }

        override fun onServerError(err: Err?) {
            this@getDefaultChannel.hideLoading()
            // Falls back to the generic string when the server sent no message.
            val faMessage = err?.faMessage ?: this@getDefaultChannel.resources.getString(R.string.some_things_wrong)
            this@getDefaultChannel.onNetError(faMessage, { c.clone().enqueue(this) })
        }

        override fun onSuccess(response: Response<ConversationModel>?) {
            this@getDefaultChannel.hideLoading()
            // A missing body becomes an empty list at each of the three targets, so the screen
            // shows nothing instead of failing.
            UserChallengeCach.getInstance().setPopularConversations(response?.body()?.data ?: arrayListOf())
            this@getDefaultChannel.resultList = response?.body()?.data ?: arrayListOf()
            this@getDefaultChannel.fillDefaultsChannelList(response?.body()?.data ?: arrayListOf())
        }
    })
}
