/*
 * Fetches the default channels for the current user and shows them, sending the API key plus the
 * token and user id stored in SharedPrefs. Every outcome clears isLoading, the loading view and
 * the swipe refresh spinner. Errors show onNetError with a retry, and success saves the returned
 * token, caches the conversations and fills the default channel list.
 */
package com.aldefen.socialnetwork.MainPage.extensions

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldefen.socialnetwork.MainPage.ConversationListActivity
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.ConversationModel
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import retrofit2.Call
import retrofit2.Response

fun ConversationListActivity.getDefaultChannel() {

    isLoading = true
    lateinit var c: Call<ConversationModel>

    c = NetworkService.createService()
        .getDefualtChannel( Social.getApiKey(),SharedPrefs.getInstance()
        .getString("x-access-token"), SharedPrefs.getInstance()
        .getString("user_id"))

    c.enqueue(object : OnNetworkCallback<ConversationModel>() {

        // Rebuilds the request with the token stored at that moment, and reassigns c so later
        // retries clone this newest call.
        override fun getNewCall(call: Call<ConversationModel>?): Call<ConversationModel> {
            c = NetworkService.createService()
                .getDefualtChannel( Social.getApiKey(),SharedPrefs.getInstance()
                    .getString("x-access-token"), SharedPrefs.getInstance()
                    .getString("user_id"))
            return c
        }

        override fun onInternetError(t: Throwable?) {
            hideLoading()
            isLoading = false
            findViewById<SwipeRefreshLayout>(R.id.fragment_container).isRefreshing = false
            // A Retrofit Call can run only once, so the retry enqueues a clone of c with this same
            // callback.
            onNetError { c.clone().enqueue(this) }
        }

        override fun onServerError(err: Err?) {
            hideLoading()
            isLoading = false
            findViewById<SwipeRefreshLayout>(R.id.fragment_container).isRefreshing = false

            // The server's faMessage is preferred; with no Err or no message, the generic string
            // is shown.
            val errMessage = err?.faMessage ?: resources.getString(R.string.some_things_wrong)
            onNetError(errMessage) { c.clone().enqueue(this) }
        }

        override fun onSuccess(response: Response<ConversationModel>?) {
            hideLoading()
            isLoading = false
            isJoined = false
            findViewById<SwipeRefreshLayout>(R.id.fragment_container).isRefreshing = false

            SharedPrefs.getInstance().putString(
                "x-access-token", response?.headers()?.get("x-access-token"))
            defaultsConversationProgressBar.visibility = View.GONE

            // A missing body or data yields an empty list, so list, the cache and the filled
            // channel list all get an empty list rather than null.
            list = response?.body()?.data ?: ArrayList()
            UserChallengeCach.getInstance().setPopularConversations(response?.body()?.data?: ArrayList())
            fillDefaultsChannelList(response?.body()?.data?: ArrayList())

        }
    })
}
