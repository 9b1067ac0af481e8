/*
 * Broadcast receiver that reports each received intent to one static listener as a
 * connected-or-connecting flag. The listener lives in the companion, so every receiver instance
 * notifies the same listener. Broadcasts are dropped while the listener is null.
 */
package com.aldefen.socialnetwork.network.networkNotifier

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetDisconnectNotifyBroadCastReciever : BroadcastReceiver() {

    companion object {
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both the listener and the context must be non-null. Otherwise the broadcast is ignored.
        if (connectivityReceiverListener != null && context != null) connectivityReceiverListener?.onNetworkConnectionChanged(isConnectedOrConnecting(context))
    }

    private fun isConnectedOrConnecting(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connMgr.activeNetworkInfo
        // No active network counts as disconnected, while a network still connecting counts as
        // connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

}
