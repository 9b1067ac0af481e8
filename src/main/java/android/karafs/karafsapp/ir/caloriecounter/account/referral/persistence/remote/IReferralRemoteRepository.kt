/*
 * Declares the remote-side referral operations that ReferralRepository forwards to. The signatures
 * match the repository's, so its listener can be passed through untouched.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model.ReferralModel
import android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model.UserReferralModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IReferralRemoteRepository {
	fun fetchUserReferralData(listener: NewRequestListener<UserReferralModel>)
	fun validateReferralCode(code: String, listener: NewRequestListener<ReferralModel>)
}
