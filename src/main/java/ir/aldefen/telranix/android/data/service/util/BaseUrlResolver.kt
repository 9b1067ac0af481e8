package ir.aldefen.telranix.android.data.service.util

import java.util.TimeZone

/**
 * Picks hosts from the device's default time zone only, not from its location or network.
 */
object BaseUrlResolver {
    fun getBaseUrl(marketName: String): String {
        // Only the "GOOGLE_PLAY" market chooses between two hosts. Every other market always uses
        // the primary host.
        if (marketName == "GOOGLE_PLAY") {
            if (isUserInIran()) {
                return "https://v2.primary-api.example"
            }
            return "https://api.global-api.example"
        }
        return "https://v2.primary-api.example"
    }

    fun getTelranixCoreBaseUrl(): String {
        if (isUserInIran()) {
            return "https://api.core-local.example/"
        }
        return "https://api.core-global.example/"
    }

    /**
     * Exact match on the zone ID, so a user who changes the device time zone also changes the
     * host.
     */
    fun isUserInIran(): Boolean {
        val timeZoneId = TimeZone.getDefault().id
        return timeZoneId == "Asia/Tehran"
    }

}
