/*
 * Use case that refreshes the subscription through the repository's suspend updateSubscription. It
 * returns that BaseResult unchanged, holding either a nullable state model or a String.
 */
package ir.aldefen.telranix.android.domain.shop.subscription.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.subscription.ISubscriptionRepository
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel

class UpdateSubscriptionState(private val mSubscriptionRepository: ISubscriptionRepository) :
    RegularUseCase<UpdateSubscriptionState.RequestValues, BaseResult<SubscriptionStateModel?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<SubscriptionStateModel?, String> {
        // Nothing is read or written here directly, so whether the saved state changes after this
        // call depends entirely on the repository.
        return mSubscriptionRepository.updateSubscription()
    }

    class RequestValues : RequestValue
}
