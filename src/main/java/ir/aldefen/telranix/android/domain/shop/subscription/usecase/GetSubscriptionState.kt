/*
 * Use case that returns the full subscription snapshot (expiry time, type and payment type) in one
 * repository call.
 */
package ir.aldefen.telranix.android.domain.shop.subscription.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.subscription.ISubscriptionRepository
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel

class GetSubscriptionState(
    private val repository: ISubscriptionRepository
) : RegularUseCase<GetSubscriptionState.RequestValues, SubscriptionStateModel>() {

    override suspend fun executeUseCase(requestValues: RequestValues): SubscriptionStateModel {
        // Unlike UpdateSubscriptionState, this repository call is not suspend and returns a
        // non-null model rather than a BaseResult.
        return repository.getSubscriptionState()
    }

    class RequestValues() : RequestValue
}
