/*
 * Reports a post by id. Every outcome closes the loading dialog. Only success saves the refreshed
 * access token from the response headers and shows a toast. Both failure paths close the dialog
 * without any message, and no retry call is supplied.
 */
package com.aldefen.socialnetwork.post.extensions

import android.widget.Toast
import com.aldefen.socialnetwork.network.BaseNetworkModel
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.post.PostActivity
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import retrofit2.Response

fun PostActivity.reportThePost(id: String) {
    NetworkService.createService()
            .report(
                    SharedPrefs.getInstance().getString("x-access-token"),
                    Social.getApiKey(),
                    SharedPrefs.getInstance().getString("user_id"),
                    id)
            .enqueue(object : OnNetworkCallback<BaseNetworkModel>() {
                override fun onSuccess(response: Response<BaseNetworkModel>?) {
                    hideLoadingDialog()
                    // Saves the access token returned in the response header, so later requests
                    // that read it from SharedPrefs send the new value.
                    SharedPrefs.getInstance()
                            .putString("x-access-token", response?.headers()?.get("x-access-token"))
                    Toast.makeText(context, "گزارش شما ارسال شد!", Toast.LENGTH_SHORT).show()

                }

                override fun onInternetError(e: Throwable?) {
                    hideLoadingDialog()
                }

                override fun onServerError(err: Err?) {
                    hideLoadingDialog()
                }
            })
}
