// Stand-in for RevenueCat's Purchases SDK (com.revenuecat.purchases), a billing service that is not rebuilt here:
// it holds no key and no store, so every customer it reports is unpaid (no entitlement).
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

class Purchases private constructor() {
    private var appUserId: String? = null

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(CustomerInfo(appUserId))
    }

    fun logIn(newAppUserID: String, callback: LogInCallback? = null) {
        // created is true whenever the ID differs from the current one; RevenueCat instead reports
        // whether its backend made a new customer.
        val created = appUserId != newAppUserID
        appUserId = newAppUserID
        callback?.onReceived(CustomerInfo(newAppUserID), created)
    }

    fun logOut(callback: ReceiveCustomerInfoCallback? = null) {
        appUserId = null
        callback?.onReceived(CustomerInfo(null))
    }

    companion object {
        var logLevel: LogLevel = LogLevel.INFO

        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        /**
         * A null appUserID stays null here, where RevenueCat would generate an anonymous ID.
         */
        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases().also { it.appUserId = configuration.appUserID; instance = it }
    }
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

class PurchasesConfiguration private constructor(val context: android.content.Context, val apiKey: String, val appUserID: String?) {
    class Builder(private val context: android.content.Context, private val apiKey: String) {
        private var appUserID: String? = null
        fun appUserID(appUserID: String?) = apply { this.appUserID = appUserID }
        fun build() = PurchasesConfiguration(context, apiKey, appUserID)
    }
}

/** A customer with no entitlement: nothing is bought through this stand-in. */
class CustomerInfo(val originalAppUserId: String?) {
    val entitlements = EntitlementInfos(emptyMap())
}

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(s: String): EntitlementInfo? = all[s]
}

class EntitlementInfo(val identifier: String, val isActive: Boolean, val expirationDate: java.util.Date?)

class PurchasesError(val code: Int, val message: String?)
