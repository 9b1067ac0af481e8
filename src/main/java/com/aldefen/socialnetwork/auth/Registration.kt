/*
 * Sends the registration request in the background and, through one callback, drives the
 * registration screen. On success it stores the user name, the returned user id and the
 * x-access-token header, then opens the conversation list and closes the screen. On a network or
 * server error it restores the submit button and offers a retry that re-sends the same request.
 */
package com.aldefen.socialnetwork.auth

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.network.models.RegisterModel
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.UserData

import retrofit2.Response

/**
 * Returns at once; all results reach the activity later through the callback methods below.
 */
fun authenticate(activity: RegistrationActivity, apiKey: String, userData: UserData) {


    val call = NetworkService.createService().register(apiKey, userData)
    call.enqueue(object : OnNetworkCallback<RegisterModel>() {
        // When res or its body is null, the user id and token below are null and are stored as
        // null.
        override fun onSuccess(res: Response<RegisterModel>?) {

            SharedPrefs.getInstance(activity.context)
                    .putString("user_name", userData.userName)

            activity.hideLoading()


            val userId: String? = res?.body()?.data?.userId
            activity.saveUserId(userId)

            val accessToken: String? = res?.headers()?.get("x-access-token")
            activity.refreshAccessToken(accessToken)
            activity.redirectUserToChannelList()
            SharedPrefs.getInstance().putString("user_name", userData.userName)

            // The activity is closed after the next one starts, so pressing back does not return
            // to registration.
            activity.finish()

        }


        override fun onInternetError(e: Throwable) {

            activity.hideLoading()

            // retry the same request with this callback
            activity.onNetError {
                // A Retrofit Call runs only once, so a clone is enqueued, and passing this keeps
                // the same handling for every retry.
                call.clone().enqueue(this)
            }


        }

        override fun onServerError(err: Err?) {

            // Falls back to the generic string when err or its faMessage is null.
            val message = err?.faMessage ?: activity.resources.getString(R.string.some_things_wrong)
            activity.onNetError(message) {

                call.clone().enqueue(this)
            }


            activity.hideLoading()
        }

    })



}
