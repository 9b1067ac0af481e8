/*
 * Use case that reports whether a subscription is available by forwarding an optional expiry time
 * to getSubscriptionAvailability.
 */
package ir.aldefen.telranix.android.domain.shop.subscription.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.subscription.ISubscriptionRepository

class GetSubscriptionExistence(private val repository: ISubscriptionRepository) :
    RegularUseCase<GetSubscriptionExistence.RequestValues, Boolean>() {

    /**
     * The result is exactly the repository's Boolean; this class adds no checks of its own.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Boolean {
        return repository.getSubscriptionAvailability(requestValues.remoteExpireTime)
    }

    class RequestValues(val remoteExpireTime: Long? = null) : RequestValue
}
