/*
 * Declares the Retrofit endpoint that POSTs a phone number and market as the request body to
 * requestCode and yields a call whose response wraps the code response.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.remote.model.VerificationCodeRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.remote.model.VerificationCodeResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IVerificationCodeApi {
    /**
     * The returned call does nothing until it is executed or enqueued.
     */
    @POST("requestCode")
    fun getValidationCode(@Body requestDataModel: VerificationCodeRequestDataModel): Call<NewApiResponse<VerificationCodeResponse>>
}
