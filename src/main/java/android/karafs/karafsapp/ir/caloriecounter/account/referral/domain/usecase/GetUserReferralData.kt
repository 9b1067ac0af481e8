/*
 * Fetches the current user's referral data through the repository and passes the result to the
 * inherited use case callback. A success is wrapped in ResponseValues, and an error message is
 * passed on unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model.UserReferralModel
import android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.IReferralRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUserReferralData(private val referralRepository: IReferralRepository):
  UseCase<GetUserReferralData.RequestValues, GetUserReferralData.ResponseValues>() {

  override fun executeUseCase(requestValues: RequestValues) {
    // Nothing is returned here, so the callback fires whenever the repository's listener does.
    referralRepository.fetchUserReferralData(object : NewRequestListener<UserReferralModel> {
      override fun onError(message: String) {
        useCaseCallback.onError(message)
      }

      override fun onSuccess(response: UserReferralModel) {
        useCaseCallback.onSuccess(ResponseValues(response))
      }
    })
  }

  /**
   * Carries no input because the repository fetch takes no arguments.
   */
  class RequestValues : UseCase.RequestValue
  data class ResponseValues(val data: UserReferralModel) : UseCase.ResponseValue
}
