/*
 * Picks API base URLs from the market name and from whether the default time zone is Asia/Tehran.
 * Every choice passes through resolve, so one system property can replace any host.
 */
package ir.aldefen.telranix.android.data.service.util

import java.util.TimeZone

object BaseUrlResolver {
    fun getBaseUrl(marketName: String): String {
        // Only GOOGLE_PLAY outside the Tehran zone reaches the global host. Every other market
        // name gets the primary host.
        if (marketName == "GOOGLE_PLAY") {
            if (isUserInIran()) {
                return resolve("https://v2.primary-api.example")
            }
            return resolve("https://api.global-api.example")
        }
        return resolve("https://v2.primary-api.example")
    }

    /**
     * A run or test points every host at another server with -Dtelranix.api.url=...
     */
    fun resolve(url: String): String = System.getProperty("telranix.api.url") ?: url

    fun getTelranixCoreBaseUrl(): String {
        if (isUserInIran()) {
            return resolve("https://api.core-local.example/")
        }
        return resolve("https://api.core-global.example/")
    }

    fun isUserInIran(): Boolean {
        // The decision rests only on the default time zone id, not on the device's location.
        val timeZoneId = TimeZone.getDefault().id
        return timeZoneId == "Asia/Tehran"
    }

}
