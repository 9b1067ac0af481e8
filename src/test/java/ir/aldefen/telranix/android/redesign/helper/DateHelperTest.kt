/*
 * Checks that DateHelper.convertDateTimeToTimeStamp reads a timestamp ending in Z as UTC even when
 * the device zone is not UTC. It sets the default zone to Asia/Tehran for the check and restores
 * the previous zone in finally, so later tests keep their zone.
 */
package ir.aldefen.telranix.android.redesign.helper

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class DateHelperTest {

    @Test
    fun aUtcTimeFromTheProfileIsReadAsUtcOnADeviceOutsideUtc() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"))
        try {
            assertEquals(1710936000000L, DateHelper.convertDateTimeToTimeStamp("2024-03-20T12:00:00.000Z"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
