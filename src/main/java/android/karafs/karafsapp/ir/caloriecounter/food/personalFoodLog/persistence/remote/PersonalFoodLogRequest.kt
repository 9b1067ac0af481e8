/*
 * Uploads a batch of remote food-log models without blocking the caller. It builds the API from
 * the shared Retrofit instance, reads the auth token synchronously, enqueues the call, and then
 * reports exactly one outcome through the RequestListener.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.StatusEnum
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PersonalFoodLogRequest : SendChangesToServer {

    override fun send(
        list: List<TempRemotePersonalFoodLogModel>,
        callBacl: RequestListener<Unit>
    ) {
        val service: PersonalFoodLogApi =
            ApiClient.retrofitInstance.create(PersonalFoodLogApi::class.java)
        val authRepository = AuthLocalRepository()
        // If no token is stored, the request is still sent rather than skipped.
        service.upsertPersonalFoodLog(
            authRepository.getTokenCompleteSync() ?: "", list
        )
            .enqueue(object : Callback<ApiResponse<Unit>> {
                override fun onResponse(
                    call: Call<ApiResponse<Unit>>,
                    response: Response<ApiResponse<Unit>>
                ) {
                    // Success needs both an HTTP 2xx response and a body whose status equals the
                    // success enum's name. A null body makes the comparison false, so that case
                    // falls through to onError.
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (res?.status.equals(StatusEnum.success.name)) {
                            callBacl.onSuccess(Unit)
                            return
                        }
                    }
                    callBacl.onError("")
                }

                // Network and conversion failures arrive here, and the throwable's message may be
                // null.
                override fun onFailure(call: Call<ApiResponse<Unit>>, t: Throwable) {
                    callBacl.onError(t.message)
                }

            })
    }

}
