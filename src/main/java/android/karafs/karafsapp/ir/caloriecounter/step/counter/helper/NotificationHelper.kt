/*
 * Builds and posts the step counter notifications. with() must be called first, because it sets
 * the context and notification manager that every other method reads. It returns the same instance
 * so calls can be chained. builder() creates a notification on one fixed channel and can add an
 * action that sends NOTIFY_CANCEL_ACTION to StepCounterService. On Android 8.0 and later it also
 * registers that channel, so the channel exists before anything is posted.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter.helper

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.R
import android.karafs.karafsapp.ir.caloriecounter.step.counter.util.StepCounterService
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

class NotificationHelper {
    @SuppressLint("StaticFieldLeak")
    private lateinit var context: Context

    private lateinit var notificationManager: NotificationManager
    private val notifyChannel = "notify channel"
    fun with(context: Context): NotificationHelper {
        this.context = context
        this.notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return this
    }

    fun builder(
        enableCancelAction: Boolean,
        notifyTitleId: Int = R.string.notify_title,
        notifyContentId: Int = R.string.notify_content
    ): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, notifyChannel).apply {
            setContentText(context.getString(notifyContentId))
            setContentTitle(context.getString(notifyTitleId))
            setSmallIcon(R.drawable.telranix_logo_notification)
        }
        if (enableCancelAction) {
            val cancelIntent = Intent(context, StepCounterService::class.java)
            cancelIntent.action = NOTIFY_CANCEL_ACTION
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent for this request and creates
            // a new one.
            val cancelPendingIntent = PendingIntent.getService(
                context, 0,
                cancelIntent, PendingIntent.FLAG_CANCEL_CURRENT
            )

            builder.addAction(
                R.drawable.telranix_logo_notification,
                context.getString(R.string.service_cancel_action_name),
                cancelPendingIntent
            ).build()
        }

        // Creating a channel whose id already exists does not add a duplicate, so this can run on
        // every build.
        Extension.doBySupportVersion(Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notifyChannel,
                STEP_COUNTER,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(
                channel
            )
        }
        return builder
    }

    /**
     * Cancels only the notification posted with notifyId (13), not the id 1 used by
     * showCustomNotify.
     */
    fun clearNotification() {
        notificationManager.cancel(notifyId)
    }

    fun showCustomNotify(
        @StringRes
        notifyTitleId: Int,
        @StringRes
        notifyContentId: Int
    ) {
        // Posts without the cancel action under the fixed id 1, so each call replaces the previous
        // custom notification.
        notificationManager.notify(1, builder(false, notifyTitleId, notifyContentId).build())
    }
}
