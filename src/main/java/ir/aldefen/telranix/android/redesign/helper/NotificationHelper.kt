/*
 * Posts app notifications. sendNotification picks a tap action, an optional swipe-away broadcast
 * and a style, then createNotification creates the channel on Android O and later and posts the
 * notification. A tap either opens a web or aldefen URL directly or, through createPendingIntent,
 * deep-links into a navigation target chosen by goToChallenges and the fragment key and held in
 * the private Data class. With an image URL, Glide loads the bitmap asynchronously and the
 * notification is posted from its callback. sendCloseOrReachToGoalsNotification limits goal
 * notices to one per kind per day, using caller-supplied setters for the last-shown dates.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity
import ir.aldefen.telranix.android.redesign.features.splash.SplashActivity
import ir.aldefen.telranix.android.redesign.util.NotificationBroadcastReceiver
import java.util.Date

abstract class NotificationHelper {

    companion object {

        fun sendNotification(
            title: String,
            body: String?,
            context: Context,
            activityClass: Class<*>? = SplashActivity::class.java,
            imageUrl: String? = null,
            fragment: String? = null,
            url: String? = null,
            goToChallenges: Boolean = false,
            isFasting: Boolean = false,
            pageObjectId : String? = null,
            notificationId : String? = null,
        ) {
            // Only http, https and aldefen links are opened directly. Any other url, including
            // null, falls through to in-app navigation.
            val pendingIntent =
                if (url != null && (url.startsWith("https://") || url.startsWith("http://") || url.startsWith(
                        "aldefen://"
                    ))
                ) {
                    // FLAG_IMMUTABLE keeps the wrapped intent unchangeable by the receiving app,
                    // and FLAG_ONE_SHOT lets it fire only once.
                    PendingIntent.getActivity(
                        context,
                        0,
                        Intent(Intent.ACTION_VIEW, url.toUri()),
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
                    )
                } else {
                    // activityClass == null becomes dismissNotification. Callers that pass null,
                    // as the goal notices do, get a tap that broadcasts to
                    // NotificationDismissReceiver instead of opening a screen.
                    createPendingIntent(
                        context,
                        goToChallenges,
                        fragment,
                        pageObjectId,
                        notificationId,
                        activityClass == null

                    )
                }
            // A delete intent exists only when a notificationId is given. It hands the id to
            // NotificationBroadcastReceiver when the user swipes the notification away. The id's
            // hashCode is the request code, which keeps the PendingIntents for different ids
            // apart.
            var deleteIntent: PendingIntent? = null
            if (notificationId != null) {
                val deleteIntentDataStream = Intent(context, NotificationBroadcastReceiver::class.java)
                deleteIntentDataStream.putExtra("notificationId", notificationId)
                deleteIntent = PendingIntent.getBroadcast(
                    context,
                    notificationId.hashCode(),
                    deleteIntentDataStream,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
                )
            }

            // With an image, the notification is posted later from Glide's callback, not before
            // sendNotification returns. Both image paths pass isFasting as false, so the Fasting
            // channel is reached only without an image.
            if (imageUrl != null) {
                Glide.with(context).asBitmap().load(Uri.parse(imageUrl))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?,
                        ) {

                            val notificationStyle =
                                NotificationCompat.BigPictureStyle().bigPicture(resource)
                            createNotification(
                                context,
                                activityClass,
                                title,
                                body,
                                notificationStyle,
                                pendingIntent,
                                deleteIntent,
                                false,
                            )

                        }

                        // Nothing to release here, because the bitmap is passed straight to the
                        // builder in onResourceReady.
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        // A failed download still posts the notification, using the big-text style
                        // instead of the picture.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            createNotification(
                                context,
                                activityClass,
                                title,
                                body,
                                NotificationCompat.BigTextStyle(),
                                pendingIntent,
                                deleteIntent,
                                false,
                            )
                        }

                    })
            } else {
                val notificationStyle =
                    NotificationCompat.BigTextStyle()
                createNotification(
                    context,
                    activityClass,
                    title,
                    body,
                    notificationStyle,
                    pendingIntent,
                    deleteIntent,
                    isFasting,
                )

            }


        }

        /**
         * goToChallenges takes priority over fragment. Otherwise GOAL, SHOP and INVITE_FRIEND map
         * to their destinations, and any other key, including null, opens the dashboard graph.
         * When dismissNotification is true, the chosen Data is discarded and a broadcast
         * PendingIntent is returned. Otherwise NavDeepLinkBuilder makes a PendingIntent that
         * starts targetActivity on that graph, destination and arguments.
         */
        private fun createPendingIntent(
            context: Context,
            goToChallenges: Boolean,
            fragment: String?,
            pageObjectId : String?,
            notificationId : String?,
            dismissNotification: Boolean
        ): PendingIntent {
            val data = if (goToChallenges) {
                Data(
                    destinationId = R.id.challenge_graph,
                    navView = R.navigation.main_graph,
                    targetActivity = MainActivity::class.java,
                    bundle = Bundle().apply {
                        pageObjectId?.let {
                            // challengeId is set only for a non-blank pageObjectId. A null or
                            // whitespace id leaves the bundle empty and opens only the challenge
                            // graph.
                            if (pageObjectId.isNotBlank()){
                                putString("challengeId",pageObjectId)
                            }
                        }
                    }
                )
            }
            else {
                when (fragment) {
                    "GOAL" -> {
                        Data(
                            destinationId = R.id.target_graph,
                            navView = R.navigation.main_graph,
                            targetActivity = MainActivity::class.java,
                            bundle = Bundle().apply {
                                putSerializable("from", TrackingSource.Notification)
                            }
                        )
                    }

                    "SHOP" -> {
                        // SHOP is the only case that targets ShopActivity and its own graph, and
                        // it also sets fromNotification next to the tracking source.
                        Data(
                            destinationId = R.id.shopFragment,
                            navView = R.navigation.shop_graph,
                            targetActivity = ShopActivity::class.java,
                            bundle = Bundle().apply {
                                putSerializable("from", TrackingSource.Notification)
                                putBoolean("fromNotification", true)
                            }
                        )
                    }
                    "INVITE_FRIEND" -> {
                        Data(
                            destinationId = R.id.inviteFriendFragment,
                            navView = R.navigation.main_graph,
                            targetActivity = MainActivity::class.java,
                        )
                    }

                    else -> {
                        Data(
                            destinationId = R.id.dashboard_graph ,
                            navView = R.navigation.main_graph,
                            targetActivity = MainActivity::class.java,
                        )
                    }
                }
            }

            if(dismissNotification){
                val intent = Intent(context, NotificationDismissReceiver::class.java)
                // The id is parsed as an Int, with 1 used when it is null, and the same number
                // serves as the request code. For example, id "42" gives extra 42 and request code
                // 42. FLAG_UPDATE_CURRENT refreshes the extras when an id repeats.
                intent.putExtra("notificationId", notificationId?.toInt() ?: 1)
                return PendingIntent.getBroadcast(
                    context,
                    notificationId?.toInt() ?: 1,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }


            // This runs after the dismiss branch returns, so only the deep-link path carries
            // notificationId in its arguments.
            if (notificationId !=null){
                data.bundle.putString("notificationId",notificationId)
            }

            return NavDeepLinkBuilder(context)
                .setGraph(data.navView)
                .setDestination(data.destinationId)
                .setArguments(data.bundle)
                .setComponentName(data.targetActivity)
                .createPendingIntent()
        }


        /**
         * The channel id and the channel name are the same string, chosen below.
         */
        private fun createNotification(
            context: Context,
            activityClass: Class<*>?,
            title: String,
            body: String?,
            notificationStyle: NotificationCompat.Style,
            pendingIntent: PendingIntent?,
            deleteIntent: PendingIntent?,
            isFasting: Boolean,
        ) {
            val notificationSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            // Values are in milliseconds: wait 500, vibrate 500, pause 500, vibrate 500.
            val vibrateLong = longArrayOf(500, 500, 500, 500)
            val color = ContextCompat.getColor(context, R.color.primary)
            // Example: the default SplashActivity with isFasting false gives Reminders. A null
            // activityClass, as used by the goal notices, gives Push Notifications.
            val channel = if (activityClass != null && activityClass == SplashActivity::class.java) {
                if (isFasting) {
                    "Fasting"
                } else {
                    "Reminders"
                }
            } else {
                "Push Notifications"
            }

            val builder = NotificationCompat.Builder(context, channel)
                .setSmallIcon(R.drawable.telranix_logo_notification)
                .setContentTitle(title).setContentText(body)
                .setStyle(notificationStyle)
                .setAutoCancel(true)
                .setColor(color)
                .setVibrate(vibrateLong)
                .setLights(Color.GREEN, 500, 500)
            pendingIntent?.let { builder.setContentIntent(it) }
            deleteIntent?.let { builder.setDeleteIntent(it) }
            // Only Push Notifications gets an explicit sound from the builder; the other two
            // channels set none here.
            if (channel == "Push Notifications") {
                builder.setSound(notificationSound)
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O on. Creating a channel with an id that already
            // exists does not override its sound or vibration, so those settings take effect when
            // the channel is first created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = channel
                // From here on, this local channel shadows the String of the same name;
                // channelName keeps the string.
                val channel =
                    NotificationChannel(
                        channel,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH,
                    )
                if (channelName == "Push Notifications") {
                    channel.setSound(notificationSound, audioAttributes)
                }
                channel.vibrationPattern = vibrateLong
                channel.enableVibration(true)
                // Fasting gets no launcher badge and no light; the other two channels show a badge
                // and a green light.
                channel.setShowBadge(channelName != "Fasting")
                if (channelName != "Fasting") {
                    channel.enableLights(true)
                    channel.lightColor = Color.GREEN
                }
                notificationManager.createNotificationChannel(channel)
            }

            // The current time in milliseconds, truncated to Int, is the notification id.
            // Successive calls therefore post separate notifications rather than replacing one.
            notificationManager.notify(
                System.currentTimeMillis().toInt(),
                builder.build(),
            )
        }

        /**
         * At 100 percent or more the reached message is the candidate; from 70 to 99 the close
         * message is. Each is sent only when today's start of day, from
         * DateHelper.getStartOfDayDateTime, is later than that of its last showing. The matching
         * setter runs before the send. Example: percent 85 with closeToGoalLastShowingDate
         * yesterday sends the close text, and a second call later the same day gets null and sends
         * nothing.
         */
        fun sendCloseOrReachToGoalsNotification(
            context: Context,
            percent: Int,
            closeToGoalLastShowingDate: Long,
            reachToGoalLastShowingDate: Long,
            notificationId: String,
            goalName: String,
            actionSetCloseToGoalLastShowingDate: () -> Unit,
            actionSetReachToGoalLastShowingDate: () -> Unit,
        ) {
            val textNotification = when {
                percent >= 100 && DateHelper.getStartOfDayDateTime(Date()).time >
                    DateHelper.getStartOfDayDateTime(Date(reachToGoalLastShowingDate)).time ->
                {
                    actionSetReachToGoalLastShowingDate.invoke()
                    context.getString(R.string.reach_to_goal_text, goalName)

                }
                percent >= 70 && percent < 100 && DateHelper.getStartOfDayDateTime(Date()).time >
                    DateHelper.getStartOfDayDateTime(Date(closeToGoalLastShowingDate)).time ->
                {
                    actionSetCloseToGoalLastShowingDate.invoke()
                    context.getString(R.string.close_to_goal_text, goalName)

                }
                else -> null
            }
            if(textNotification != null){
                // A null activityClass routes this to the Push Notifications channel and makes the
                // tap a dismiss broadcast.
                sendNotification(
                    title = context.getString(R.string.telranix),
                    body = textNotification,
                    context = context,
                    activityClass = null,
                    notificationId = notificationId
                )
            }
        }
    }

}

/**
 * Holds one deep-link target for createPendingIntent. navView is the navigation graph resource and
 * destinationId a destination in it. bundle is mutable and receives notificationId after
 * construction.
 */
private class Data(
    val destinationId: Int,
    val navView: Int,
    val targetActivity: Class<out AppCompatActivity>,
    val bundle: Bundle = Bundle()
)
