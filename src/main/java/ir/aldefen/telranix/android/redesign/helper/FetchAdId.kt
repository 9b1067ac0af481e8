/*
 * Reads the device's advertising ID from Google Play services and stores it in the caller's
 * reference cell. It writes null when Play services are not ready or the lookup fails, so the
 * caller must check the cell afterwards.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import java.io.IOException

import kotlin.jvm.internal.Ref

private fun fetchAdId(context: Context, adsId: Ref.ObjectRef<String?>) {
    val checkPlayServiceStatus =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    if (checkPlayServiceStatus == ConnectionResult.SUCCESS) {
        try {
            // This is a blocking call into Play services, so it belongs off the main thread.
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            adsId.element = advertisingIdInfo.id
        } catch (e: IOException) {
            adsId.element = null
        } catch (e: GooglePlayServicesRepairableException) {
            adsId.element = null
        } catch (e: GooglePlayServicesNotAvailableException) {
            adsId.element = null
        }
    } else {
        adsId.element = null
    }
}
