/*
 * onResume makes this activity the receiver's static connectivityReceiverListener before
 * registering the receiver, and onPause unregisters it. The connection snack bar is kept in a
 * field so that hideCheckInternetConnection can dismiss it later, while error snack bars from
 * showNetError are not kept.
 */
package com.aldefen.socialnetwork

import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import com.aldefen.socialnetwork.network.networkNotifier.NetDisconnectNotifyBroadCastReciever
import com.google.android.material.snackbar.Snackbar

/**
 * Base of the social screens: listens to connectivity while resumed and shows network errors as
 * snack bars with a retry action.
 */
abstract class BaseActivity : AppCompatActivity(),
    NetDisconnectNotifyBroadCastReciever.ConnectivityReceiverListener {

    private val connectivityReceiver = NetDisconnectNotifyBroadCastReciever()
    private var connectionSnackbar: Snackbar? = null

    override fun onResume() {
        super.onResume()
        NetDisconnectNotifyBroadCastReciever.connectivityReceiverListener = this
        @Suppress("DEPRECATION")
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(connectivityReceiver)
        // Clears the shared static listener only while it still refers to this activity, so
        // another activity's registration is left in place.
        if (NetDisconnectNotifyBroadCastReciever.connectivityReceiverListener === this)
            NetDisconnectNotifyBroadCastReciever.connectivityReceiverListener = null
    }

    /**
     * The message defaults to the net_error string, and the indefinite snack bar stays up until it
     * is dismissed, for example by tapping retry, which also runs retryFunction.
     */
    fun showNetError(message: String = resources.getString(R.string.net_error), viewId: Int, retryFunction: () -> Unit) {
        Snackbar.make(findViewById(viewId), message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) { retryFunction() }
            .show()
    }

    fun showCheckInternetConnection(parentViewId: Int) {
        connectionSnackbar = Snackbar.make(findViewById(parentViewId), R.string.check_internet_connection, Snackbar.LENGTH_INDEFINITE)
            .also { it.show() }
    }

    fun hideCheckInternetConnection() {
        connectionSnackbar?.dismiss()
        // Nulling the field makes a second hide call do nothing.
        connectionSnackbar = null
    }

    open fun onPermissionDenied() {}
}
