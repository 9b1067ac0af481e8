/*
 * Sends a referral code to the repository for validation and passes the outcome to the inherited
 * use case callback. A success arrives as a ReferralModel wrapped in ResponseValues, and an error
 * arrives as the message itself.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model.ReferralModel
import android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.IReferralRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class ValidateReferralCode(private val referralRepository: IReferralRepository):
	UseCase<ValidateReferralCode.RequestValues, ValidateReferralCode.ResponseValues>() {

	override fun executeUseCase(requestValues: RequestValues) {
		referralRepository.validateReferralCode(requestValues.code, object : NewRequestListener<ReferralModel> {
			override fun onError(message: String) {
				useCaseCallback.onError(message)
			}

			override fun onSuccess(response: ReferralModel) {
				useCaseCallback.onSuccess(ResponseValues(response))
			}
		})
	}

	/**
	 * The code is handed to the repository as given, with no trimming or emptiness check at this
	 * layer.
	 */
	data class RequestValues(val code: String) : UseCase.RequestValue
	data class ResponseValues(val data: ReferralModel) : UseCase.ResponseValue
}
