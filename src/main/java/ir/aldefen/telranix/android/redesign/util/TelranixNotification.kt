/*
 * Firebase messaging service that turns incoming data messages into local notifications and
 * forwards new push tokens. A message's data map is parsed into NotificationData with Gson. Its
 * page value picks a target page or the challenge flag, NotificationHelper shows the notification
 * opening MainActivity, and delivery is reported through TrackingHelper. A new token is saved,
 * refreshed in a coroutine on the service's job, and passed to AdTrace. Cancelling the job in
 * onDestroy stops any refresh still running.
 */
package ir.aldefen.telranix.android.redesign.util

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import io.adtrace.sdk.AdTrace
import ir.aldefen.telranix.android.domain.account.auth.usecase.RefreshFcmToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveFcmToken
import ir.aldefen.telranix.android.domain.openmodel.NotificationData
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.helper.NotificationHelper
import ir.aldefen.telranix.android.redesign.helper.TrackingHelper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class TelranixNotification : FirebaseMessagingService(), CoroutineScope {
    private val saveFcmToken: SaveFcmToken by inject()

    private val refreshFcmToken: RefreshFcmToken by inject()

    /**
     * Catches exceptions thrown by the token refresh coroutine, so a failed refresh is only
     * printed.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
    /**
     * Written as a getter rather than an initializer, because job is declared below and would
     * still be null if this were read during construction. The context holds no dispatcher, so
     * launch runs on Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext
        get() = job
    private val job: CompletableJob = Job()

    /**
     * notification is the service itself and only supplies the application context.
     */
    private fun sendNotification(
        data: NotificationData,
        notification: TelranixNotification,
        targetPage: String?,
        showChallenge: Boolean
    ) {
        NotificationHelper.sendNotification(
            data.title,
            data.body,
            notification.applicationContext,
            MainActivity::class.java,
            data.imageUrl,
            targetPage,
            data.url,
            showChallenge,
            false,
            data.pageObjectId,
            data.notificationObjectId
        )
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val data: Map<String, String> = remoteMessage.data
            // The string map is turned into JSON and read back with Gson, so its keys fill the
            // NotificationData fields. Any failure here or below is caught, and the message is
            // dropped.
            val notificationData: NotificationData =
                Gson().fromJson(data.toJsonString(), NotificationData::class.java)

            var targetPage: String? = null
            var showChallenge = false
            // INVITE_FRIEND, GOAL and SHOP pass through unchanged as the target page. Both
            // challenge values set only the flag. Any other page shows the notification with
            // neither.
            when (notificationData.page) {
                "INVITE_FRIEND" -> targetPage = "INVITE_FRIEND"
                "CHALLENGES", "CHALLENGE" -> {
                    showChallenge = true
                }

                "GOAL" -> targetPage = "GOAL"
                "SHOP" -> targetPage = "SHOP"
            }

            sendNotification(notificationData, this, targetPage, showChallenge)
            // Delivery is tracked only after the notification has been sent, and only when the
            // message carries an object id.
            notificationData.notificationObjectId?.let {
                TrackingHelper.sendTrackingDeliveredNotification(it)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("FCM_TOKEN", "onNewToken: NEW TOKEN IS $token")
        // The token is saved synchronously before the refresh starts. The refresh's failures go to
        // the handler above.
        saveFcmToken.executeUseCase(SaveFcmToken.RequestValue(token))
        launch(job + coroutineExceptionHandler) {
            refreshFcmToken.executeUseCase(
                RefreshFcmToken.RequestValues(
                    token
                )
            )
        }
        // An AdTrace error is caught so it cannot escape onNewToken after the token has been saved
        // and the refresh launched.
        try {
            AdTrace.setPushToken(token, applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
