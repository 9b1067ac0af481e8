/*
 * Sends a join request for a challenge and keeps the activity's isJoined flag and its join/leave
 * label in step with the result. The call starts with the tokens it is given, and getNewCall swaps
 * in a fresh one built from stored values. On success, the activity's data goes into the
 * joined-items cache. Both error paths put the screen back to the not-joined state.
 */
package com.aldefen.socialnetwork.conversationDetail

import android.widget.TextView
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

internal fun ConversationDetailActivity.join(refreshToken: String, apiKey: String, userId: String, challengeId: String) {

    // Declared var so getNewCall can replace it with a rebuilt request.
    var call = NetworkService.createService().join(refreshToken,apiKey,userId,challengeId)

    call.enqueue(object : OnNetworkCallback<BaseNetworkModel>(){
        override fun onInternetError(e: Throwable?) {
            showNetError(viewId = R.id.appbar_layout_activity) {
            }
            // A failed join leaves the user outside the challenge, so the label goes back to
            // offering join.
            findViewById<TextView>(R.id.isJoinedText).text = resources.getText(R.string.join)
            isJoined = false

        }

        override fun getNewCall(oldCall: Call<BaseNetworkModel>?): Call<BaseNetworkModel> {
            // Builds the replacement from the token saved under "x-access-token" and Social's key,
            // not from the refreshToken and apiKey arguments; only userId and challengeId carry
            // over.
            call = NetworkService.createService().join(SharedPrefs.getInstance().getString("x-access-token"),
                    Social.getApiKey(), userId, challengeId)
            return call
        }

        override fun onServerError(err: Err?) {
            // Uses the server's Persian message when present, otherwise a generic string.
            val errMSeg = err?.faMessage ?: resources.getString(R.string.some_things_wrong)
            showNetError(errMSeg, R.id.appbar_layout_activity) {
            }
            findViewById<TextView>(R.id.isJoinedText).text = resources.getText(R.string.join)
            isJoined = false

        }

        override fun onSuccess(response: Response<BaseNetworkModel>?) {
            isJoined = true
            // Caches the activity's data, not challengeId, so the joined list holds the full item.
            UserChallengeCach.getInstance().addToJoinedItems(data)
            findViewById<TextView>(R.id.isJoinedText).text = resources.getText(R.string.leave)

        }

    })

}
