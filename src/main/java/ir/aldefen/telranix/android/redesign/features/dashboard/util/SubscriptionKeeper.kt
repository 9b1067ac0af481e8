/*
 * Holds a process-wide show-subscription flag, true until setShowSubscription changes it.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.util

object SubscriptionKeeper {

    fun setShowSubscription(value: Boolean) {
        showSubscription = value
    }

    private var showSubscription = true

}
