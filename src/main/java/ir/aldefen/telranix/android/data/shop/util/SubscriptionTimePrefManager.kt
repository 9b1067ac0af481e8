/*
 * Keeps a subscription's expiration time, type and payment type in one SharedPreferences instance,
 * which SharePrefManager.getEncryptedSharePref supplies on the first init call. init must run
 * first. Until then every setter does nothing and every getter returns its fallback: 0 for the
 * time and "pro" for both strings. clearSubscriptionPreference removes all three keys at once.
 */
package ir.aldefen.telranix.android.data.shop.util

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import ir.aldefen.telranix.android.data.util.SharePrefManager

object SubscriptionTimePrefManager {

    private var sharedPref: SharedPreferences? = null

    /**
     * Opens the preferences only once. Later calls, even with another Context, keep the first
     * instance and return this same object so that calls can be chained.
     */
    fun init(context: Context): SubscriptionTimePrefManager {
        if (sharedPref == null) {
            sharedPref = SharePrefManager.getEncryptedSharePref(
                "subscription_shared_preference",
                context,
                true
            )
        }

        return this
    }
    

    fun setSubscriptionExpirationTime(expirationTime: Long?) {
        sharedPref?.edit {
            // A null expiration time is stored as 0, which is also the getter's default, so
            // callers cannot tell "unset" apart from "null".
            putLong("sub_expiration_time_key", expirationTime ?: 0)
        }
    }

    fun getSubscriptionExpirationTime(): Long =
        sharedPref?.getLong("sub_expiration_time_key", 0L) ?: 0L

    fun setSubscriptionType(type: String) = sharedPref?.edit {
        putString("sub_type_key", type)
    }

    /**
     * Returns "pro" both when the key is absent and when init has not run yet.
     */
    fun getSubscriptionType(): String =
        sharedPref?.getString("sub_type_key", "pro") ?: "pro"

    fun setSubscriptionPaymentType(type: String) = sharedPref?.edit {
        putString("sub_payment_type_key", type)
    }

    fun getSubscriptionPaymentType(): String {
        return sharedPref?.getString("sub_payment_type_key", "pro") ?: "pro"
    }

    fun clearSubscriptionPreference() {
        sharedPref?.edit {
            clear()
        }
    }
}
