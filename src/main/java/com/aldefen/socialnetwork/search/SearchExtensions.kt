/*
 * Runs a search request for SearchActivity and feeds the outcome back into the activity's result
 * views. The request is kept in the top-level c, so cancellRequest can stop it and retries can
 * clone it. Every callback path ends with hideLoading.
 */
package com.aldefen.socialnetwork.search

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.ConversationModel
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import retrofit2.Response
import retrofit2.Call

/**
 * Each search overwrites this, so cancelling and retrying act only on the latest request.
 */
var c: Call<ConversationModel>? = null

fun cancellRequest() {
    // Cancels only a call that has already been executed; a null or unexecuted call is left alone.
    if (c?.isExecuted == true) c?.cancel()
}

/**
 * Token and user id are read from SharedPrefs on each call, so the request uses whatever is stored
 * at that moment.
 */
fun SearchActivity.search(searchParameter: String) {
    c = NetworkService.createService()
            .search(SharedPrefs.getInstance().getString("x-access-token"),
                    Social.getApiKey(),
                    SharedPrefs.getInstance().getString("user_id"),
                    searchParameter)
    c?.enqueue(object : OnNetworkCallback<ConversationModel>() {
        override fun onInternetError(e: Throwable?) {
            this@search.onNetError {
                // The retry clones whatever c holds now, which may be a newer search, and reuses
                // this same callback.
                c?.clone()?.enqueue(this)
            }
            this@search.hideLoading()
        }

        override fun onSuccess(response: Response<ConversationModel>?) {
            // A null response, a null body, or null or empty data all take the empty branch.
            if (response?.body()?.data.isNullOrEmpty()) {
                this@search.replaceResult(ArrayList())
                this@search.onResultEmpty()
            } else {
                this@search.hidePrevResult()
                // resultList is set to the same data that replaces the displayed results.
                this@search.resultList = (response?.body()?.data ?: ArrayList())
                this@search.replaceResult(response?.body()?.data ?: ArrayList())
            }
            this@search.hideLoading()
        }

        override fun onServerError(err: Err?) {
            // Shows the server's faMessage when present, otherwise a generic string resource.
            this@search.onNetError(err?.faMessage ?: this@search.resources.getString(R.string.some_things_wrong), {
                c?.clone()?.enqueue(this)
            })
            this@search.hideLoading()
        }


        // Builds a fresh request with the same parameter and stores it in c, so later cancels and
        // retries act on it.
        override fun getNewCall(call: Call<ConversationModel>?): Call<ConversationModel>? {
            c = NetworkService.createService()
                    .search(SharedPrefs.getInstance().getString("x-access-token"),
                            Social.getApiKey(),
                            SharedPrefs.getInstance().getString("user_id"),
                            searchParameter)
            return c!!
        }
    })
}
