package ir.aldefen.telranix.android.redesign.util

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.helper.NotificationHelper
import ir.aldefen.telranix.android.redesign.helper.TrackingHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A push that the messaging service receives is shown as a notification with the push's title and text. */
@RunWith(RobolectricTestRunner::class)
class TelranixNotificationTest {

    @Test
    fun aPushIsShownAsANotification() {
        val service = Robolectric.buildService(TelranixNotification::class.java).create().get()

        service.onMessageReceived(RemoteMessage(mapOf("title" to "Invite a friend", "body" to "Well done", "page" to "INVITE_FRIEND")))

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Invite a friend", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Well done", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** A push whose text holds a comma is shown with its whole text. */
    @Test
    fun aPushWithACommaInItsTextIsShown() {
        val service = Robolectric.buildService(TelranixNotification::class.java).create().get()

        service.onMessageReceived(RemoteMessage(mapOf("title" to "Water", "body" to "Drink a glass, then rest")))

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        assertEquals("Drink a glass, then rest", shadowOf(manager).allNotifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** Without a link, a notification opens home by a deep link into MainActivity's graph: the dashboard, or the target tab for "GOAL". */
    @Test
    fun aNotificationOpensTheDashboardOrTheTargetTab() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(NotificationManager::class.java)
        fun openedPath() = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntents.last()
            .getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.toList()

        // the dashboard's graph is main_graph's start: the link opens main_graph, which starts there
        NotificationHelper.sendNotification("Water", "Drink a glass", context)
        assertEquals(listOf(R.id.main_graph), openedPath())
        manager.cancelAll()
        NotificationHelper.sendNotification("Goal", "Near your goal", context, fragment = "GOAL")
        assertEquals(listOf(R.id.main_graph, R.id.target_graph), openedPath())
    }

    /** Tracking a delivered push leaves tracking open, so the next push's tracking still runs. */
    @Test
    fun trackingADeliveredPushLeavesTrackingOpenForTheNext() {
        val service = Robolectric.buildService(TelranixNotification::class.java).create().get()

        service.onMessageReceived(RemoteMessage(mapOf("title" to "Water", "body" to "Drink a glass", "notificationObjectId" to "n1")))

        runBlocking { TrackingHelper.coroutineContext[Job]!!.children.toList().forEach { it.join() } }
        assertTrue(TrackingHelper.isActive)
    }

    /** A notification whose picture cannot be loaded is still shown, without the picture. */
    @Test
    fun aNotificationWhosePictureFailsIsStillShown() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(NotificationManager::class.java)

        NotificationHelper.sendNotification("Water", "Drink a glass", context, imageUrl = "file:///no/such/picture.png")

        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("Water", shadowOf(manager).allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }
}
