/*
 * Keeps the subscription expiration time in encrypted shared preferences from SharePrefManager,
 * with one handle shared by the whole process. init must run first. Until then the getter returns
 * null and the setter writes nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.util

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class SubscriptionTimePrefManager {

    companion object {

        private const val subscriptionTimeSharedPref = "subscription_shared_pref_new"
        private const val subscriptionExpirationTimeKey = "subscription_expiration_time"

        /**
         * Shared through the companion. After the first init, later calls reuse this handle and
         * ignore their context.
         */
        private var sharedPref: SharedPreferences? = null

        fun init(context: Context): Companion {
            sharedPref =
                if (sharedPref == null)
                    SharePrefManager.getEncryptedSharePref(subscriptionTimeSharedPref, context, true)
                else
                    sharedPref!!

            // Returns the companion so calls can be chained, as in
            // init(context).getSubscriptionExpirationTime().
            return this
        }

        fun getSubscriptionExpirationTime(): Long? {
            // Gives 0 when no time has been saved yet, and null only when init has not run.
            return sharedPref?.getLong(subscriptionExpirationTimeKey, 0)
        }

        fun setSubscriptionExpirationTime(expirationTime: Long?) {
            sharedPref?.edit()?.apply {
                // The edit is saved with apply(), which writes asynchronously.
                putLong(subscriptionExpirationTimeKey, expirationTime!!)
            }?.apply()
        }
    }
}
