/*
 * Use case that fetches the subscription transaction history through the repository's suspend
 * getSubscriptionHistoryList and returns its BaseResult unchanged. Because that call suspends,
 * executeUseCase must run inside a coroutine.
 */
package ir.aldefen.telranix.android.domain.shop.subscription.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.subscription.ISubscriptionRepository
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionHistoryModel

class GetSubscriptionHistoryList(private val mSubscriptionRepository: ISubscriptionRepository) :
    RegularUseCase<GetSubscriptionHistoryList.RequestValues, BaseResult<SubscriptionHistoryModel?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<SubscriptionHistoryModel?, String> {
        // The model inside the result is nullable, so callers must handle a result that holds no
        // history model as well as the String case.
        return mSubscriptionRepository.getSubscriptionHistoryList()
    }

    class RequestValues : RequestValue
}
