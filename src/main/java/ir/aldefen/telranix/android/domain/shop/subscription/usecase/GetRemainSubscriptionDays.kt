/*
 * Use case that asks the repository for the remaining subscription days, optionally measured
 * against an expiry time the caller supplies.
 */
package ir.aldefen.telranix.android.domain.shop.subscription.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.subscription.ISubscriptionRepository

class GetRemainSubscriptionDays(private val repository: ISubscriptionRepository) :
    RegularUseCase<GetRemainSubscriptionDays.RequestValues, Long>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Long {
        return repository.getRemainSubscriptionDays(requestValues.remoteExpireTime)
    }

    /**
     * If remoteExpireTime is left null, null is passed through, which matches the repository's own
     * default.
     */
    class RequestValues(val remoteExpireTime: Long? = null) : RequestValue
}
