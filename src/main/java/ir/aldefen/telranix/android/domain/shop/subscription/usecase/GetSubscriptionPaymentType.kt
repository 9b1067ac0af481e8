/*
 * Use case that reads the current subscription's payment method from the repository. It needs no
 * request data.
 */
package ir.aldefen.telranix.android.domain.shop.subscription.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.subscription.ISubscriptionRepository
import ir.aldefen.telranix.android.domain.shop.subscription.PaymentType

class GetSubscriptionPaymentType(private val repository: ISubscriptionRepository) :
    RegularUseCase<GetSubscriptionPaymentType.RequestValues, PaymentType>() {

    override suspend fun executeUseCase(requestValues: RequestValues): PaymentType {
        // Returns whatever PaymentType the repository reports; this class does no mapping and
        // applies no fallback.
        return repository.getSubscriptionPaymentType()
    }

    class RequestValues : RequestValue
}
