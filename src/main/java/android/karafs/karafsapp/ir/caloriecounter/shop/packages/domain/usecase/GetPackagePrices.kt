/*
 * Runs the package-price lookup as a use case. executeUseCase hands the request fields to the
 * subscription repository and relays its single answer to useCaseCallback: a success list is
 * wrapped in a ResponseValue, and an error message is passed on as text. The internal constructor
 * means only code in the same module can build it with a repository.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.Packages
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.PackagesRequestModel
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.ISubscriptionRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetPackagePrices
internal constructor(private val mSubscriptionRepository: ISubscriptionRepository) :
        UseCase<GetPackagePrices.RequestValue, GetPackagePrices.ResponseValue>() {

    public override fun executeUseCase(requestValues: GetPackagePrices.RequestValue) {
        mSubscriptionRepository.getPackagePrices(object : RequestListener<List<Packages>> {
            override fun onError(message: String?) {
                // Appending an empty string makes the message non-null, so a null message from
                // below arrives here as the text "null".
                useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: List<Packages>?) {
                // A null list is wrapped as it is, so whoever reads ResponseValue has to handle a
                // null subscriptionList.
                useCaseCallback.onSuccess(GetPackagePrices.ResponseValue(response))
            }
        },requestValues.data,requestValues.metrixUserId,requestValues.metrixSessionId,requestValues.advertisingId)
    }

    data class RequestValue(val data: PackagesRequestModel,
                            val metrixUserId : String?,
                            val metrixSessionId : String?,
                            val advertisingId : String?
    ) : UseCase.RequestValue

    data class ResponseValue(val subscriptionList: List<Packages>?) : UseCase.ResponseValue
}
