/*
 * Implements the repository by forwarding each call, with the same arguments and listener, to the
 * remote source. Nothing is cached or stored locally, so every request reaches the remote layer.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model.ReferralModel
import android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model.UserReferralModel
import android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote.IReferralRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

class ReferralRepository(private val remoteRepository: IReferralRemoteRepository) : IReferralRepository {

	override fun fetchUserReferralData(listener: NewRequestListener<UserReferralModel>) {
		// The return only yields the delegate's Unit, and results reach callers through the
		// listener alone.
		return remoteRepository.fetchUserReferralData(listener)
	}

	override fun validateReferralCode(code: String, listener: NewRequestListener<ReferralModel>) {
		return remoteRepository.validateReferralCode(code, listener)
	}
}
