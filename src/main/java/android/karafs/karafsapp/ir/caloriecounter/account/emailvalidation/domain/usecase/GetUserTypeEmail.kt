/*
 * Fetches the user's type email for a token id. executeUseCase passes the token to the
 * email-validation repository. Its listener wraps each success, even a null one, in ResponseValues
 * and forwards each error as a string to the use case callback. RequestValues and ResponseValues
 * are the typed input and output this use case declares to its UseCase base.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.domain.model.EmailValidation
import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.IEmailValidationRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUserTypeEmail(private val mEmailValidationRepository: IEmailValidationRepository) : UseCase<GetUserTypeEmail.RequestValues, GetUserTypeEmail.ResponseValues>() {


    override fun executeUseCase(requestValues: RequestValues) {

        mEmailValidationRepository.getUserTypeEmail(object : RequestListener<EmailValidation> {
            override fun onSuccess(response: EmailValidation?) {
                useCaseCallback.onSuccess(ResponseValues(response))
            }

            override fun onError(message: String?) {
                // The string template turns a null message into the text "null" instead of passing
                // null on.
                useCaseCallback.onError("$message")
            }
        }, requestValues.tokenId)

    }

    data class RequestValues(val tokenId: String) : UseCase.RequestValue
    data class ResponseValues(val userType: EmailValidation?) : UseCase.ResponseValue
}
