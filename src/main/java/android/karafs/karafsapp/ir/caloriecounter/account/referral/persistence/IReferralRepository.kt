/*
 * Declares the callback-based referral operations the use cases depend on. Each one reports
 * through a NewRequestListener instead of returning a value, and there are two of them: fetching
 * the user's referral data and validating a code.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model.ReferralModel
import android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model.UserReferralModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IReferralRepository {
	fun fetchUserReferralData(listener: NewRequestListener<UserReferralModel>)
	fun validateReferralCode(code: String, listener: NewRequestListener<ReferralModel>)
}
