package android.karafs.karafsapp.ir.caloriecounter.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkConnectionHelper {
    /**
     * True when the device has an active network that is connected.
     */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
