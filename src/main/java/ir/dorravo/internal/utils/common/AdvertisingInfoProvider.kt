/*
 * Reads the advertising id and the limit-ad-tracking flag once, by binding to the Play services
 * identifier service and calling its binder directly, then keeps them in advertisingInfo.
 * fetchAdvertisingInfo must run on a worker thread before advertisingInfo is read. The failures
 * caught here, from a missing Play Store package to a failed bind or a binder exception, yield an
 * empty AdvertisingInfo instead of throwing.
 */
package ir.dorravo.internal.utils.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.n.AdIdServiceConnection
import ir.dorravo.internal.n.AppContextHolder

class AdvertisingInfoProvider(
    private val playServiceAdId: AppContextHolder
) {
    /**
     * Not thread-safe variable and need to call [fetchAdvertisingInfo] on the worker thread at least
     * once to make sure it is initialized.
     */
    var advertisingInfo: AdvertisingInfo? = null
        private set

    /**
     * This method must be called on a worker thread.
     */
    fun fetchAdvertisingInfo() {
        // Fetched only once; a previous result is kept even if its values are null.
        if (advertisingInfo != null) return
        // The binder wait below would block the main thread, so calling from it throws instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("fetchAdvertisingId Cannot be called from the main thread")
        }
        val info = run {
            try {
                // Only a presence check: the returned package info is unused, and a missing
                // package gives an empty result before any bind is tried.
                playServiceAdId.context.packageManager.getPackageInfo("com.android.vending", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Mlog.warn(
                    "Utils",
                    "google play is not installed, package 'com.android.vending' not found",
                    e
                )
                return@run AdvertisingInfo()
            }
            val intent = Intent("com.google.android.gms.ads.identifier.service.START")
                .setPackage("com.google.android.gms")
            val connection = AdIdServiceConnection()
            try {
                val context = playServiceAdId.context
                if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    return@run AdvertisingInfo()
                }
                // Waits until the connection hands over the service binder.
                val binder: IBinder = connection.queue.take()

                // Ask the Play services binder for the advertising id
                val idData = Parcel.obtain()
                val idReply = Parcel.obtain()
                // Each Parcel pair is recycled in finally, even when transact or readException
                // throws; that exception then reaches the outer catch.
                val advertisingId = try {
                    idData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                    binder.transact(1, idData, idReply, 0)
                    idReply.readException()
                    idReply.readString().toString()
                } finally {
                    idData.recycle()
                    idReply.recycle()
                }

                // Ask the Play services binder for the limit-ad-tracking flag
                val flagData = Parcel.obtain()
                val flagReply = Parcel.obtain()
                val limitAdTracking = try {
                    flagData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                    flagData.writeInt(1)
                    binder.transact(2, flagData, flagReply, 0)
                    flagReply.readException()
                    flagReply.readInt() != 0
                } finally {
                    flagData.recycle()
                    flagReply.recycle()
                }
                // Returning here still runs the finally block, so the service is unbound on
                // success as on error.
                return@run AdvertisingInfo(advertisingId, limitAdTracking)
            } catch (e: Exception) {
                Mlog.error("Utils", e)
            } finally {
                playServiceAdId.context.unbindService(connection)
            }
            // Reached only after an exception was logged by the catch above.
            AdvertisingInfo()
        }
        // Stores the result, so later calls return early at the null check above.
        advertisingInfo = AdvertisingInfo(info.advertisingId, info.isLimitAdTrackingEnabled)
    }

}
