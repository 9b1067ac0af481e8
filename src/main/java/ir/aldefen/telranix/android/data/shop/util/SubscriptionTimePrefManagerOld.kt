/*
 * Holds only a subscription expiration time, in the file "subscription_shared_pref_new" and under
 * a different key from SubscriptionTimePrefManager, so the two objects never read each other's
 * values. init must be called first. Before that, the setter does nothing and the getter returns
 * 0.
 */
package ir.aldefen.telranix.android.data.shop.util

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import ir.aldefen.telranix.android.data.util.SharePrefManager

object SubscriptionTimePrefManagerOld {

    private var sharedPref: SharedPreferences? = null

    fun init(context: Context): SubscriptionTimePrefManagerOld {
        if (sharedPref == null) {
            sharedPref = SharePrefManager.getEncryptedSharePref(
                "subscription_shared_pref_new",
                context,
                true
            )
        }

        return this
    }

    fun setSubscriptionExpirationTime(expirationTime: Long?) {
        sharedPref?.edit {
            // A null time is stored as 0, matching the getter's default.
            putLong("subscription_expiration_time", expirationTime ?: 0)
        }
    }

    fun getSubscriptionExpirationTime(): Long =
        sharedPref?.getLong("subscription_expiration_time", 0L) ?: 0L

    fun clearSubscriptionPreference() {
        sharedPref?.edit {
            clear()
        }
    }
}
