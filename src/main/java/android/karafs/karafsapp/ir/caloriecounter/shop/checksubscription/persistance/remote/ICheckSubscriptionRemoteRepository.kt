/*
 * Contract for the remote source of the subscription expiration time, which reports success or
 * failure through the supplied listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.domain.model.SubscriptionTime

interface ICheckSubscriptionRemoteRepository {
    fun checkSubscription(requestListener: RequestListener<SubscriptionTime>)
}
