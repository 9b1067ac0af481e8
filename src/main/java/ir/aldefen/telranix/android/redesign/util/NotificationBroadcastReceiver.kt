/*
 * Reports a removed notification to TrackingHelper using the broadcast's notificationId string
 * extra; a null intent or a missing extra sends nothing.
 */
package ir.aldefen.telranix.android.redesign.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ir.aldefen.telranix.android.redesign.helper.TrackingHelper

class NotificationBroadcastReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            val id = intent.getStringExtra("notificationId")
            id?.let {
                TrackingHelper.sendTrackingRemovedNotification(it)
            }

        }
    }
}
