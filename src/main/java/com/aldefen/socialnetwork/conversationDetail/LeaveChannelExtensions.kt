/*
 * Sends a leave request for a challenge. If the request fails, the user stays joined: the flag
 * stays true and the label still offers leave. Network errors and most server errors offer a retry
 * that enqueues a clone of the current call. If the server says the user is an admin or owner,
 * only a toast is shown. On success, the challenge is removed from the joined cache, a result code
 * is set and the activity closes.
 */
package com.aldefen.socialnetwork.conversationDetail

import android.widget.TextView
import android.widget.Toast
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

internal fun ConversationDetailActivity.leave(refreshToken:String, apiKey:String, userId:String, challengeId:String){
    // Kept as a var because getNewCall replaces it, and the retry lambdas clone whatever it holds
    // at that moment.
    var call = NetworkService.createService().leave(refreshToken,apiKey,userId,challengeId)

    call.enqueue(object : OnNetworkCallback<BaseNetworkModel>(){
        override fun getNewCall(oldCall: Call<BaseNetworkModel>?): Call<BaseNetworkModel> {
            call = NetworkService.createService().leave(SharedPrefs.getInstance().getString("x-access-token"),
                    Social.getApiKey(), userId, challengeId)
            return call
        }

        override fun onInternetError(e: Throwable?) {
            // The leave did not happen, so the joined state is restored.
            isJoined = true
            showNetError(viewId = R.id.appbar_layout_activity) {
                // A Retrofit Call can run only once, so a retry must clone it before enqueueing.
                call.clone().enqueue(this)
            }
            findViewById<TextView>(R.id.isJoinedText).text = resources.getText(R.string.leave)

        }

        override fun onServerError(err: Err?) {
            // The user is still a member after a server rejection, so the joined state and leave
            // label stay.
            isJoined = true
            findViewById<TextView>(R.id.isJoinedText).text = resources.getText(R.string.leave)

            // Admins and owners are not allowed to leave their own conversation
            if (err?.code == Err.Admin_leave_Error || err?.code == Err.Owner_leave_Err ){
                // No retry is offered here, since resending would be rejected for the same reason.
                Toast.makeText(context, "امکان ترک گفت و گوی خود را ندارید!", Toast.LENGTH_SHORT).show()
            }
            else{
                val errMSeg = err?.faMessage ?: resources.getString(R.string.some_things_wrong)
                showNetError(errMSeg, R.id.appbar_layout_activity) {
                    call.clone().enqueue(this)
                }
            }

        }

        override fun onSuccess(response: Response<BaseNetworkModel>?) {
            isJoined = false
            UserChallengeCach.getInstance().removeWithId(challengeId)
            // The code 2020 is passed back to whichever activity started this one.
            setResult(2020)

            // Qualified with the activity label because an unqualified this inside the object
            // expression is the callback.
            this@leave.finish()

        }

    })
}
