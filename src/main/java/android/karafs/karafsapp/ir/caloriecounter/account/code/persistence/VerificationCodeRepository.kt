/*
 * Implements the verification-code contract by handing every request straight to the remote
 * repository, adding no logic or local storage of its own.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.code.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.remote.VerificationCodeRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.remote.model.VerificationCodeResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

class VerificationCodeRepository(private val mAccountRemoteRepository : VerificationCodeRemoteRepository) : IVerificationCodeRepository{
    override fun getVerificationCode(listener: NewRequestListener<VerificationCodeResponse>, phoneNumber: String, market: String) {
        // The caller's own listener is passed through, so its callbacks come directly from the
        // remote layer.
        mAccountRemoteRepository.getVerificationCode(listener, phoneNumber, market)


    }

}
