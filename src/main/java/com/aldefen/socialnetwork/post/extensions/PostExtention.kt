/*
 * Loads one page of a conversation's messages into the PostActivity list and drives its loading
 * indicators and paginator. The first request uses the token passed in, and every success stores
 * the response's x-access-token header in prefs. Both error paths clear the loading flag, reset
 * the paginator and offer a retry that re-enqueues a clone of the newest call. On success, an
 * empty first page shows the empty-posts message, and any other page goes to fillRecyclerView.
 */
package com.aldefen.socialnetwork.post.extensions

import com.aldefen.socialnetwork.PostModel
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.post.PostActivity
import com.aldefen.socialnetwork.prefs.SharedPrefs
import retrofit2.Call

fun PostActivity.getPosts(page: Int, conversationId: String, apiKey: String, userId: String, refreshToken: String) {
    val url = "/message/$conversationId/page/$page"
    var c: Call<PostModel> = NetworkService.createService().getPosts(url, refreshToken, userId, apiKey)

    c.enqueue(object : OnNetworkCallback<PostModel>() {
        // Rebuilds the call with the token read again from prefs and stores it in c, so the retry
        // closures below clone the newest call.
        override fun getNewCall(call: Call<PostModel>?): Call<PostModel> {
            c = NetworkService.createService().getPosts(url,SharedPrefs.getInstance().getString("x-access-token"),userId, apiKey)
            return c
        }
        override fun onInternetError(e: Throwable) {
            hideMainLoading()
            onNetError(retryFunction = {
                c.clone().enqueue(this)
            })
            paginator.isLoading = false
            paginator.resetPaginator()
        }

        override fun onServerError(err: Err?) {
            hideLoadingInList()
            paginator.isLoading = false
            paginator.resetPaginator()
            onNetError(err?.faMessage ?: resources.getString(R.string.some_things_wrong), {
                c.clone().enqueue(this)
            })
        }

        override fun onSuccess(response: retrofit2.Response<PostModel>?) {

            hideMainLoading()
            paginator.apply { isLoading = false }
            SharedPrefs.getInstance().putString("x-access-token", response?.headers()?.get("x-access-token"))
            // Only an empty page 0 counts as an empty conversation, so an empty later page falls
            // through to the list branch and the finish check.
            if(page == 0 && response?.body()?.data?.isEmpty()!!){
                showEmptyPostMassage()
            }
            else {


                // A pageSize of 0 means no page has been sized yet, so the first response fixes
                // it. For example, a first page of 15 items makes pageSize 15.
                if (paginator.pageSize == 0) {
                    paginator.pageSize = response?.body()?.data?.size ?: 20
                    fillRecyclerView(data=response?.body()?.data ?: ArrayList())
                    hideLoadingInList()
                } else {
                    hideLoadingInList()
                    fillRecyclerView(data=response?.body()?.data ?: ArrayList())
                }
            }
            // A page shorter than pageSize marks the end. With a pageSize of 20, a page of 7 items
            // sets finished, while a page of 20 leaves paging open.
            if (paginator.pageSize > response?.body()?.data?.size ?: 0) paginator.setIsFinished(true)
        }
    })
}
