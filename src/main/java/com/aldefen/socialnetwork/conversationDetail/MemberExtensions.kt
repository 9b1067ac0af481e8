/*
 * Fetches one page of a conversation's members, passes it to showMember and updates the activity's
 * paginator. The paginator learns its page size from the first response. It stops paging when a
 * page comes back shorter than that size. Every outcome hides the loading indicator first.
 * getNewCall rebuilds the same request from the stored token, key and user id.
 */
package com.aldefen.socialnetwork.conversationDetail

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import retrofit2.Call
import retrofit2.Response

internal fun ConversationDetailActivity.getMembers(conversationId:String , pageNumber:Int){
    // The page is part of the path, e.g. id "abc" and page 2 give
    // "conversations/abc/members/page/2".
    val param = "conversations"+"/$conversationId"+"/members/page/$pageNumber"
    NetworkService.createService().getMembers(SharedPrefs.getInstance().getString("x-access-token"),Social.getApiKey(),
            SharedPrefs.getInstance().getString("user_id"),param).enqueue(object : OnNetworkCallback<MemberResponse>(){
        override fun onInternetError(e: Throwable?) {
            hideLoading()
            showNetError(viewId = R.id.appbar_layout_activity) {
            }

        }

        override fun getNewCall(oldCall: Call<MemberResponse>?): Call<MemberResponse> {
            val client =  NetworkService.createService().getMembers(SharedPrefs.getInstance().getString("x-access-token"),Social.getApiKey(),
                    SharedPrefs.getInstance().getString("user_id"),param)
            return client
        }

        override fun onServerError(err: Err?) {
            hideLoading()
            val errorMessage = err?.faMessage ?: resources.getString(R.string.some_things_wrong)
            showNetError(errorMessage,R.id.appbar_layout_activity) {
            }

        }

        override fun onSuccess(response: Response<MemberResponse>?) {
            hideLoading()
            // A missing body or missing data becomes an empty list, so showMember always gets a
            // list.
            val data : MutableList<MemberModel> = response?.body()?.data?.toMutableList() ?: arrayListOf()
            showMember(data)
            // Set only once, from the first response's size; a null list sets it to 20. An empty
            // first page sets it to 0, so it is taken again from the next response.
            if(paginator.pageSize == 0){
                paginator.pageSize = response?.body()?.data?.size ?: 20
            }
            // a page shorter than the page size is the last one
            if (paginator.pageSize > response?.body()?.data?.size ?: 0) {
                // Example: page size 20 and a page of 7 give 20 > 7, so paging ends. A null data
                // list counts as 0 and also ends it.
                paginator.setIsFinished(true)
            }
        }

    })
}
