/*
 * Asks the server whether the service is open for this API key, premium flag, app version and
 * phone number, then either logs in or closes the splash. As a SplashDialog extension, its
 * callbacks call the dialog's onNetError, closeSplash and login directly, and every failure or
 * closed result ends in closeSplash.
 */
package com.aldefen.socialnetwork.splash

import android.widget.Toast
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.network.models.IsOpenModel
import com.aldefen.socialnetwork.socialCore.Social
import retrofit2.Response

internal fun SplashDialog.checkAvailability(apiKey: String, isPremium: Boolean, version: String, phoneNumber: String) =
  NetworkService.createService().checkAvailablility(apiKey, isPremium, version, phoneNumber).enqueue(object: OnNetworkCallback<IsOpenModel>(){
      override fun onInternetError(e: Throwable?) {
          onNetError()
          closeSplash()
      }

      override fun onServerError(err: Err?) {
          onNetError(err?.faMessage?:context.resources.getString(R.string.some_things_wrong))
          closeSplash()
      }

      override fun onSuccess(response: Response<IsOpenModel>?) {
          // A null response, body or status counts as closed and falls to the else branch, which
          // closes the splash and toasts the server's message.
          if (response?.body()?.getOpenStatus()?.isOpen == true)
          {
              this@checkAvailability.login(Social.getUserData(), Social.getUserData().notificationId, Social.getApiKey()   , Social.getUserData().phoneNumber, Social.getMd5(Social.getUserData().phoneNumber))

          }
          else{
              closeSplash()
              Toast.makeText(context, response?.body()?.getOpenStatus()?.message ,Toast.LENGTH_SHORT).show()

          }
      }

  }
)
