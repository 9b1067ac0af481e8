/*
 * Loads one page of the signed-in user's conversations and feeds the result into the activity's
 * list, its paginator and the shared UserChallengeCach. The request carries the API key, the
 * stored access token and the user id, and each success saves the access token returned in the
 * response header for the next request. An empty or missing first page sends the screen to top
 * challenges instead. Every outcome clears the loading flags, and errors offer a retry that
 * re-sends the current request.
 */
package com.aldefen.socialnetwork.MainPage.extensions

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

fun ConversationListActivity.getListOfChannel(page: Int) {
    // Set before the request goes out and cleared again in every callback, so the activity and
    // paginator can tell that a page is still in flight.
    isLoading = true
    var currentCall: Call<ConversationModel> = NetworkService.createService()
        .getUserChallenges(
            "conversations/user/" + page,
            Social.getApiKey(),
            SharedPrefs.getInstance().getString("x-access-token"),
            SharedPrefs.getInstance().getString("user_id"))

    currentCall.enqueue(object : OnNetworkCallback<ConversationModel>() {

        override fun onInternetError(e: Throwable?) {
            hideLoading()
            isLoading = false
            findViewById<SwipeRefreshLayout>(R.id.fragment_container).isRefreshing = false
            paginator.isLoading = false
            onNetError {
                // A Retrofit Call can be enqueued only once, so the retry clones it and reuses
                // this same callback.
                currentCall.clone().enqueue(this)
            }
        }

        override fun onServerError(err: Err?) {
            hideLoading()
            isLoading = false
            findViewById<SwipeRefreshLayout>(R.id.fragment_container).isRefreshing = false
            paginator.isLoading = false
            val message = err?.faMessage ?: resources.getString(R.string.some_things_wrong)
            onNetError(message = message) {
                currentCall.clone().enqueue(this)
            }
        }

        override fun onSuccess(response: Response<ConversationModel>?) {
            hideLoading()
            isLoading = false
            paginator.isLoading = false
            SharedPrefs.getInstance().putString("x-access-token", response?.headers()?.get("x-access-token"))
            // True when page 0 has a null body, null data or an empty list, because a null result
            // of isEmpty() is also not false.
            if (page == 0 && response?.body()?.data?.isEmpty() != false) {
                switchToTopChallenges()
                return
            }

            // A pageSize of 0 means no page has loaded yet: that response sets the size, for
            // example 15 items gives 15 and null data gives 20, and it fills the cache. Later
            // pages are appended with addItems.
            if (paginator.pageSize == 0) {
                paginator.pageSize = response?.body()?.data?.size ?: 20
                UserChallengeCach.getInstance().fill(response?.body()?.data ?: arrayListOf())
            } else {
                UserChallengeCach.getInstance().addItems(response?.body()?.data ?: arrayListOf())

            }
            isJoined = true
            revertToUserConversations()
            concatList(response?.body()?.data ?: arrayListOf())
            findViewById<SwipeRefreshLayout>(R.id.fragment_container).isRefreshing = false

        }

        // Rebuilds the request with the token as stored now and keeps it in currentCall, so later
        // clone-based retries send the rebuilt request.
        override fun getNewCall(previousCall: Call<ConversationModel>?): Call<ConversationModel> {
            currentCall = NetworkService.createService()
                .getUserChallenges("conversations/user/" + page, Social.getApiKey(),
                    SharedPrefs.getInstance().getString("x-access-token"),
                    SharedPrefs.getInstance().getString("user_id"))
            return currentCall
        }
    })
}
