/*
 * Declares the contract for requesting a verification code for a phone number and market, with the
 * result delivered through the listener instead of returned.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.code.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.remote.model.VerificationCodeResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IVerificationCodeRepository {
    fun getVerificationCode(listener: NewRequestListener<VerificationCodeResponse>, phoneNumber: String, market: String)
}
