/*
 * Use case that clears the subscription state through the repository. It takes no input and
 * returns Unit.
 */
package ir.aldefen.telranix.android.domain.shop.subscription.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.subscription.ISubscriptionRepository

class DeleteSubscriptionState(private val repository: ISubscriptionRepository) :
    RegularUseCase<DeleteSubscriptionState.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) = repository.deleteSubscriptionState()

    /**
     * Empty request type that exists only to fill RegularUseCase's type parameter.
     */
    class RequestValues : RequestValue
}
