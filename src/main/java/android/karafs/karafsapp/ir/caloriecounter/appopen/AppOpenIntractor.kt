/*
 * Reports an app open to the server. get packs its arguments into the request body, enqueues the
 * call asynchronously and forwards the outcome to the listener's onSuccess or onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen

import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppOpenIntractor {

    fun get(header: String, fcmToken: String, marketName: String, versionCode: Int, versionName: String, callBack: RequestListener<Unit>) {
        // Each call creates a new service proxy from the shared Retrofit instance and packs the
        // four values into the request body.
        val call = ApiClient.retrofitInstance.create(AppOpenApi::class.java).appOpen(header, TempFcmTokenModel(fcmToken,marketName,versionCode,versionName))
        call.enqueue(object : Callback<Unit> {
            override fun onFailure(call: Call<Unit>, t: Throwable) {
                // Network or conversion failures forward the throwable's message, which may be
                // null.
                callBack.onError(t.message)
            }

            override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                // Only a 2xx status counts as success; any other, such as 401, reports the fixed
                // text "not 200".
                if (response.isSuccessful)
                    callBack.onSuccess(Unit)
                else
                    callBack.onError("not 200")
            }
        })
    }
}
