/*
 * Use case that writes a subscription state. Its three request fields are passed in order to
 * saveSubscription as time, type and payment type.
 */
package ir.aldefen.telranix.android.domain.shop.subscription.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.subscription.ISubscriptionRepository
import ir.aldefen.telranix.android.domain.shop.subscription.PaymentType
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType

class SaveSubscriptionState(private val repository: ISubscriptionRepository) :
    RegularUseCase<SaveSubscriptionState.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        repository.saveSubscription(requestValues.time, requestValues.type, requestValues.paymentType)

    /**
     * All three fields are required. time has no default, and neither type nor paymentType falls
     * back to REGULAR here the way getByValue does.
     */
    class RequestValues(
        val time: Long,
        val type: SubscriptionType,
        val paymentType: PaymentType
    ) : RequestValue
}
