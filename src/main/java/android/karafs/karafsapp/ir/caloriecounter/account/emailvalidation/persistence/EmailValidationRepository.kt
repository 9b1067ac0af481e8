/*
 * Forwards the user-type lookup to the remote repository with the token unchanged. Every error or
 * success from the remote listener is relayed as is to the caller's listener, so callers rely only
 * on the IEmailValidationRepository contract.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.domain.model.EmailValidation
import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote.EmailValidationRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

class EmailValidationRepository(private val mRemoteEmailValidationRepository: EmailValidationRemoteRepository) :
        IEmailValidationRepository {

    override fun getUserTypeEmail(listener: RequestListener<EmailValidation>, tokenId: String) {
        // A new listener wraps the caller's listener instead of passing it on directly; null
        // messages and null responses are forwarded without checks.
        mRemoteEmailValidationRepository.getUserTypeEmail(object : RequestListener<EmailValidation> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: EmailValidation?) {
                listener.onSuccess(response)
            }

        }, tokenId)
    }

}
