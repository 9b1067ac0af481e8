/*
 * Builds step counter notifications on a channel named "notify channel". with must be called
 * first, because it sets the lateinit context and notification manager that builder and
 * createNotificationChannel read. It returns the same helper for chaining. For a foreground
 * notification, builder adds a cancel action whose PendingIntent starts StepCounterService with
 * the action "notify.cancel.action".
 */
package ir.aldefen.telranix.android.data.step.counter.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

import ir.aldefen.telranix.android.data.step.counter.util.StepCounterService
import ir.aldefen.telranix.android.domain.R

class NotificationHelper {

    private lateinit var notificationManager: NotificationManager
    /**
     * Serves as both the channel id and its visible name. builder and createNotificationChannel
     * must use the same value.
     */
    private val notifyChannel = "notify channel"
    private lateinit var context: Context

    fun with(context: Context): NotificationHelper {
        this.context = context
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return this
    }

    /**
     * Title and content default to the notify_title and notify_content strings. The caller gets
     * the builder back and builds the notification itself.
     */
    fun builder(
        isForeground: Boolean,
        @StringRes title: Int = R.string.notify_title,
        @StringRes content: Int = R.string.notify_content
    ): NotificationCompat.Builder {

        val builder =
            NotificationCompat.Builder(context, notifyChannel)

        builder.setContentText(context.getString(content))
        builder.setContentTitle(context.getString(title))
        builder.setSmallIcon(R.drawable.telranix_logo_notification)

        if (isForeground) {
            val intentStop = Intent(context, StepCounterService::class.java)
            intentStop.action = "notify.cancel.action"


            val pendingIntentStop: PendingIntent =
                Extension.run {
                    // Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent for this
                    // intent across calls. FLAG_IMMUTABLE is required for PendingIntents on API 31
                    // and above.
                    PendingIntent.getService(
                        context,
                        0,
                        intentStop,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }

            builder.addAction(
                R.drawable.telranix_logo_notification,
                context.getString(R.string.service_cancel_action_name),
                pendingIntentStop
            ).build()

        }

        return builder
    }

    fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Extension.run { android.os.Build.VERSION.SDK_INT >= 26 }) {
            notificationManager.createNotificationChannel(
                NotificationChannel(notifyChannel, notifyChannel, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }


}
