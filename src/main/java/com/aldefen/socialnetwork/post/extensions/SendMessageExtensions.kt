/*
 * Sends a plain-text message to a conversation with an empty url. The latest call is kept in a
 * captured variable, so each failure can offer a retry that re-sends it. Success notifies the
 * activity through onMessageSent and saves the refreshed token. Failure triggers onMessageFailure.
 */
package com.aldefen.socialnetwork.post.extensions

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.network.models.SetCaptionModel
import com.aldefen.socialnetwork.post.PostActivity
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import retrofit2.Call
import retrofit2.Response

internal fun PostActivity.sendMessage(conversationId: String, message: String) {

    var call = NetworkService.createService()
            .sendMessage(
                    SharedPrefs.getInstance().getString("x-access-token"),
                    Social.getApiKey(),
                    SharedPrefs.getInstance().getString("user_id"),
                    conversationId,
                    message,
                    "text/plain",
                    "")

    call.enqueue(object : OnNetworkCallback<SetCaptionModel>() {
        // Replaces the captured call as well as returning it, so a later retry from the error
        // handlers clones this newest request instead of the first one.
        override fun getNewCall(oldCall: Call<SetCaptionModel>?): Call<SetCaptionModel> {
            // the new call is kept so a retry clones it
            call = NetworkService.createService()
                    .sendMessage(
                            SharedPrefs.getInstance().getString("x-access-token"),
                            Social.getApiKey(),
                            SharedPrefs.getInstance().getString("user_id"),
                            conversationId,
                            message,
                            "text/plain",
                            "")
            return call
        }

        override fun onSuccess(response: Response<SetCaptionModel>) {
            onMessageSent()
            SharedPrefs.getInstance()
                    .putString("x-access-token", response.headers()?.get("x-access-token"))
        }

        override fun onInternetError(e: Throwable?) {
            onNetError {
                // A Retrofit Call can be executed only once, so the retry enqueues a clone of the
                // latest call with this same callback.
                call.clone().enqueue(this)
            }
            // Runs right after the error prompt is shown, not after the user chooses to retry, so
            // the message is reported as failed even if a retry later succeeds.
            onMessageFailure()
        }

        override fun onServerError(err: Err?) {
            onNetError(err?.faMessage ?: resources.getString(R.string.some_things_wrong)) {
                call.clone().enqueue(this)
            }
            onMessageFailure()
        }
    })
}
