/*
 * Implements the domain subscription repository by forwarding each call to one of two
 * collaborators. Expiry math, saved state and payment type go to the local store, while history
 * and the current server state are fetched through the remote repository. The class keeps no state
 * of its own and adds no logic, so every result is exactly what the delegate returns. The remote
 * update only returns the server's state and nothing here writes it locally, so a caller that
 * wants later local reads to reflect it has to pass its values to saveSubscription.
 */
package ir.aldefen.telranix.android.data.shop.subscription

import ir.aldefen.telranix.android.data.shop.subscription.local.SubscriptionLocalRepository
import ir.aldefen.telranix.android.data.shop.subscription.remote.ISubscriptionRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.subscription.ISubscriptionRepository
import ir.aldefen.telranix.android.domain.shop.subscription.PaymentType
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionHistoryModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType

class SubscriptionRepository(
    private val mSubscriptionRemoteRepository: ISubscriptionRemoteRepository,
    private val mSubscriptionLocalRepository: SubscriptionLocalRepository
) : ISubscriptionRepository {

    override fun deleteSubscriptionState() {
        mSubscriptionLocalRepository.clearSubscriptionPreference()
    }

    /**
     * A null remoteExpireTime makes the local store fall back to its own saved expiry time; the
     * same holds for getSubscriptionAvailability.
     */
    override fun getRemainSubscriptionDays(remoteExpireTime: Long?): Long {
        return mSubscriptionLocalRepository.getRemainSubscriptionDays(remoteExpireTime)
    }

    override fun getSubscriptionAvailability(remoteExpireTime: Long?): Boolean {
        return mSubscriptionLocalRepository.getSubscriptionAvailability(remoteExpireTime)
    }

    override suspend fun getSubscriptionHistoryList(): BaseResult<SubscriptionHistoryModel?, String> {
        return mSubscriptionRemoteRepository.getSubscriptionHistoryList()
    }

    override fun getSubscriptionPaymentType(): PaymentType {
        return mSubscriptionLocalRepository.getSubscriptionPaymentType()
    }

    override fun getSubscriptionState(): SubscriptionStateModel {
        return mSubscriptionLocalRepository.getSubscriptionState()
    }

    override fun saveSubscription(
        time: Long,
        type: SubscriptionType,
        paymentType: PaymentType
    ) {
        mSubscriptionLocalRepository.saveSubscriptionState(time, type, paymentType)
    }

    /**
     * Returns the server result as is, without saving it to the local store.
     */
    override suspend fun updateSubscription(): BaseResult<SubscriptionStateModel?, String> {
        return mSubscriptionRemoteRepository.updateSubscription()
    }
}
