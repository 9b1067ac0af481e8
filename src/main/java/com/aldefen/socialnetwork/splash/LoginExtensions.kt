/*
 * Logs the user in with the stored profile and, on success, saves the user name, user id and
 * access token to SharedPrefs before opening the conversation list. A USER_NOT_EXIST server error
 * opens registration instead, and other failures show a toast. Each of the three outcome handlers
 * ends by closing the splash.
 */
package com.aldefen.socialnetwork.splash

import android.widget.Toast
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.network.models.LoginModel
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.UserData
import retrofit2.Call
import retrofit2.Response

internal fun SplashDialog.login( userData: UserData, notificationToken: String, apiKey: String, phone: String, md5PhoneNumber: String ) {
  NetworkService.createService().login(apiKey, phone, md5PhoneNumber, notificationToken, userData.gender, userData.weight, userData.height).
      enqueue(object: OnNetworkCallback<LoginModel>(){
          override fun onSuccess(response: Response<LoginModel>) {

              // The null-safe reads mean a missing body or data stores null under the key instead
              // of throwing.
              SharedPrefs.getInstance().putString("user_name",response.body()?.getData()?.getUserName())
              saveUserId(response.body()?.getData()?.getUserId())
              // The token comes from the x-access-token response header, not the body, and is
              // saved under that same key.
              refreshAccessToken(response.headers()["x-access-token"])
              redirectUserToChannelList()
              closeSplash()
          }

          override fun onServerError(err: Err?) {

              // An unknown user goes to registration; any other server error shows a toast
              // and closes the splash.
              if (err?.code == Err.USER_NOT_EXIST){
                  switchToRegistration()
                  closeSplash()
              }
              else {
                  Toast.makeText(context,err?.faMessage?:context.resources.getString(R.string.some_things_wrong),Toast.LENGTH_SHORT).show()
                  closeSplash()
              }

          }

          override fun onInternetError(e: Throwable?) {
              onNetError()
              closeSplash()
          }

          // Rebuilds the same login request from the captured arguments, since a Retrofit Call can
          // be executed only once.
          override fun getNewCall(call: Call<LoginModel>?): Call<LoginModel> {
              return NetworkService.createService().login(apiKey, phone, md5PhoneNumber, notificationToken, userData.gender, userData.weight, userData.height)
          }

      })
}
