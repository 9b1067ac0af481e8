/*
 * Contract for looking up a user's type from a token, with the result reported asynchronously
 * through a RequestListener.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.domain.model.EmailValidation
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IEmailValidationRepository {
    fun getUserTypeEmail(listener: RequestListener<EmailValidation>, tokenId: String)
}
