package android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote.model.EmailValidationRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote.model.EmailValidationResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse

import retrofit2.d
import retrofit2.z.a
import retrofit2.z.n

interface IEmailValidationApi {

    /**
     * The request model holds only tokenId. The payload comes back wrapped in ApiResponse.
     */
    @n("/loginWithGoogle/android")
    fun getUserTypeEmail(
        @a request: EmailValidationRequestDataModel?
    ):
            d<ApiResponse<EmailValidationResponseDataModel>>

}
