/*
 * Sends the verification-code request over the network. Each instance creates the Retrofit API
 * once in init. Each request builds a body from the phone number and market and hands the call to
 * the inherited executeCall. Results come back through an inner listener that forwards success and
 * error to the caller's listener unchanged. VerificationCodeRepository delegates to this class,
 * and both implement the same interface.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.IVerificationCodeRepository
import android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.remote.model.VerificationCodeRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.remote.model.VerificationCodeResponse
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class VerificationCodeRemoteRepository : BaseRepository(), IVerificationCodeRepository {
    private lateinit var iVerificationCodeApi: IVerificationCodeApi


    /**
     * The API is built here so it exists before any request can use it.
     */
    init {
        iVerificationCodeApi = ApiClient.getRetrofitInstance().create(IVerificationCodeApi::class.java)
    }

    override fun getVerificationCode(listener: NewRequestListener<VerificationCodeResponse>, phoneNumber: String, market: String) {
        var mCall = iVerificationCodeApi.getValidationCode(VerificationCodeRequestDataModel(phoneNumber,market))

        // The wrapper adds no handling of its own; both callbacks pass values through as received.
        executeCall(mCall, object : NewRequestListener<VerificationCodeResponse> {
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onSuccess(response: VerificationCodeResponse) {
                listener.onSuccess(response)

            }
        })
    }

}
