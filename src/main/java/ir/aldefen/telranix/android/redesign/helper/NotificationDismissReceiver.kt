package ir.aldefen.telranix.android.redesign.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/**
 * Receives the broadcast of a notification that NotificationHelper posts without an activity to
 * open (the goal notifications) and dismisses the notification whose "notificationId" it carries.
 */
class NotificationDismissReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        NotificationManagerCompat.from(context).cancel(intent.getIntExtra("notificationId", 1))
    }
}
