/*
 * Keeps subscription state in two preference stores, a current one and an older one, and answers
 * expiry questions from them. Expiry time is written to both and read back as the larger of the
 * two, while type and payment type live only in the current store. The date checks prefer an
 * expiry passed in by the caller and use the stored one only when that argument is null.
 */
package ir.aldefen.telranix.android.data.shop.subscription.local

import ir.aldefen.telranix.android.data.shop.util.SubscriptionTimePrefManager
import ir.aldefen.telranix.android.data.shop.util.SubscriptionTimePrefManagerOld
import ir.aldefen.telranix.android.domain.shop.subscription.PaymentType
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import java.util.Date
import kotlin.math.max
import org.joda.time.DateTime

class SubscriptionLocalRepository(
    private val manager: SubscriptionTimePrefManager,
    private val oldManager: SubscriptionTimePrefManagerOld,
) {

    // Later of the expiration times kept by the new and the old preference managers
    private fun getSubscriptionExpirationTime(): Long {
        return max(
            manager.getSubscriptionExpirationTime(),
            oldManager.getSubscriptionExpirationTime()
        )
    }

    /**
     * Both stores must be cleared: reads take the maximum, so a time left in either one would
     * still be reported.
     */
    fun clearSubscriptionPreference() {
        manager.clearSubscriptionPreference()
        oldManager.clearSubscriptionPreference()
    }

    ////////////////////////////////// Getters /////////////////////////////////////////////////////
    fun getRemainSubscriptionDays(remoteExpireTime: Long?): Long {
        // Gives whole days left, truncated. With an expiry 2.5 days ahead the result is 2, and the
        // minus one makes an expiry exactly 1 day ahead give 0 rather than 1. An expiry up to just
        // under a day in the past still gives 0, because Long division truncates toward zero, and
        // older expiries give negative counts.
        return (remoteExpireTime ?: getSubscriptionExpirationTime()).minus(Date().time).minus(1)
            .div(86400000)
    }

    fun getSubscriptionAvailability(remoteExpireTime: Long?): Boolean {
        val time = remoteExpireTime ?: getSubscriptionExpirationTime()
        val dateTime = DateTime(time)
        // The check includes the current millisecond, so an expiry equal to now still counts as
        // available.
        return dateTime.isAfterNow || dateTime.isEqualNow
    }

    //////////////////////// Local Data /////////////////////////////
    fun getSubscriptionPaymentType(): PaymentType =
        PaymentType.getByValue(manager.getSubscriptionPaymentType())

    fun getSubscriptionState(): SubscriptionStateModel {
        return SubscriptionLocalMapper.mapToDomain(
            getSubscriptionExpirationTime(),
            manager.getSubscriptionType(),
            manager.getSubscriptionPaymentType(),
        )
    }

    fun saveSubscriptionState(
        time: Long,
        type: SubscriptionType,
        paymentType: PaymentType
    ) {
        // Writing the time to both stores is what lets a shorter expiry replace a longer one,
        // because a store left untouched would keep winning the max. Type and payment go only to
        // the current store, which is where getSubscriptionState reads them.
        oldManager.setSubscriptionExpirationTime(time)
        manager.setSubscriptionExpirationTime(time)
        manager.setSubscriptionType(type.value)
        manager.setSubscriptionPaymentType(paymentType.value)
    }
}
