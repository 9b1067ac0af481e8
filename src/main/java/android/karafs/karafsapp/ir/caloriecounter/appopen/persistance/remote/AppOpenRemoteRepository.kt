/*
 * Reports an app open in two steps. It first asks AuthRepository for the token through a listener.
 * In that listener's success branch it builds the Retrofit call, with the token as the
 * Authorization header and the four fields as the body, and hands it to executeCall with the
 * caller's listener. If the token lookup fails, the error goes to the caller and no request is
 * made.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.AppOpenRequestBody
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.AppOpenResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class AppOpenRemoteRepository(val appOpenApi: AppOpenApi) : BaseRepository(),
    IAppOpenRemoteRepository {

    override fun appOpen(
        fcmToken: String,
        marketName: String,
        versionCode: Int,
        versionName: String,
        callBack: NewRequestListener<AppOpenResponseDataModel>
    ) {
        val tokenCallBack = object : RequestListener<AuthModel> {
            override fun onSuccess(response: AuthModel?) {
                // If the token lookup gives a null model, an empty string is sent as the header.
                val call = appOpenApi.appOpen(
                    response?.auth ?: "",
                    AppOpenRequestBody(
                        fcmToken,
                        marketName,
                        versionCode,
                        versionName
                    )
                )
                executeCall(call, callBack)
            }

            override fun onError(message: String) {
                callBack.onError(message)
            }
        }
        // Each call builds a new AuthRepository over a new AuthLocalRepository.
        AuthRepository(AuthLocalRepository()).getTokenComplete(tokenCallBack)
    }
}
