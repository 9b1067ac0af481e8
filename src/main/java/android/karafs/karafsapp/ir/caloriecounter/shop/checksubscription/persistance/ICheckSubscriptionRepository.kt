/*
 * Contract for fetching the subscription expiration time asynchronously; results come back through
 * the given listener, not a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.domain.model.SubscriptionTime

interface ICheckSubscriptionRepository {
    fun checkSubscription(requestListener: RequestListener<SubscriptionTime>)
}
