package ir.aldefen.telranix.android.redesign.helper

import java.util.TimeZone

object BillingHelper {

    // The time zone check has no effect; RevenueCat is never used
    fun shouldUseRevenueCat(): Boolean {
        TimeZone.getDefault().id == "Asia/Tehran"
        return false
    }
}
