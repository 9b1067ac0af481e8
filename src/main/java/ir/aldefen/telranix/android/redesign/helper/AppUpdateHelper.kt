/*
 * Wraps the Play Core update manager to report in-app update progress through a single-event live
 * value. initWith must run first to create the manager. registerUpdateStatusListener then posts
 * false while downloading and true once the download is done, after which updateCompleted asks
 * Play Core to finish the install.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

object AppUpdateHelper {
    private lateinit var appUpdateManager: AppUpdateManager
    private var updatedListener: InstallStateUpdatedListener? = null

    fun initWith(context: Context): AppUpdateHelper {
        appUpdateManager = AppUpdateManagerFactory.create(context)

        return AppUpdateHelper
    }

    @SuppressLint("SwitchIntDef")
    fun registerUpdateStatusListener(liveData: SingleLiveEvent<Any>) {
        // Removes any earlier listener so only the newest one receives state changes.
        unregisterInstallListener()
        updatedListener = InstallStateUpdatedListener { state ->
            when (state.installStatus()) {
                InstallStatus.DOWNLOADING -> {
                    // Posts false once per download rather than on every progress callback.
                    if (liveData.value != false) {
                        liveData.value = false
                    }
                }
                InstallStatus.DOWNLOADED -> {
                    liveData.value = true
                }
                // Once installed, the listener removes itself, and statuses not listed here are
                // ignored.
                InstallStatus.INSTALLED -> {
                    unregisterInstallListener()
                }
            }
        }

        appUpdateManager.registerListener(updatedListener!!)
    }

    fun updateCompleted() = appUpdateManager.completeUpdate()

    fun unregisterInstallListener() {
        updatedListener?.let { appUpdateManager.unregisterListener(updatedListener!!) }
    }

}
