// Stand-in for RevenueCat's paywall launcher (purchases-ui, not served): no paywall or store runs here, so a
// paywall asked for an entitlement the customer lacks ends with an error and nothing is bought.
package com.revenuecat.purchases.ui.revenuecatui.activity

import androidx.activity.ComponentActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

interface PaywallResultHandler {
    fun onActivityResult(result: PaywallResult)
}

sealed class PaywallResult {
    object Cancelled : PaywallResult()
    data class Purchased(val customerInfo: CustomerInfo) : PaywallResult()
    data class Restored(val customerInfo: CustomerInfo) : PaywallResult()
    data class Error(val error: PurchasesError) : PaywallResult()
}

class PaywallActivityLauncher(private val activity: ComponentActivity, private val resultHandler: PaywallResultHandler) {
    fun launchIfNeeded(requiredEntitlementIdentifier: String) {
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                if (customerInfo.entitlements[requiredEntitlementIdentifier]?.isActive != true) {
                    resultHandler.onActivityResult(PaywallResult.Error(PurchasesError(BILLING_UNAVAILABLE, "Store is not available")))
                }
            }

            override fun onError(error: PurchasesError) = resultHandler.onActivityResult(PaywallResult.Error(error))
        })
    }

    private companion object {
        const val BILLING_UNAVAILABLE = 3
    }
}
