/*
 * Repository layer that hands subscription checks straight to the remote source. It passes the
 * caller's listener through unchanged, so success and error arrive exactly as the remote side
 * reports them.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.domain.model.SubscriptionTime
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance.remote.ICheckSubscriptionRemoteRepository

class CheckSubscriptionRepository(private val mCheckSubscriptionRemoteRepository: ICheckSubscriptionRemoteRepository)
    : ICheckSubscriptionRepository {
    override fun checkSubscription(requestListener: RequestListener<SubscriptionTime>) {
        mCheckSubscriptionRemoteRepository.checkSubscription(requestListener)
    }
}
