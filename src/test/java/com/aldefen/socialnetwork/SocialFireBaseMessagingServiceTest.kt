/*
 * Runs SocialFireBaseMessagingService under Robolectric through a subclass that records whatever
 * reaches onNotif. Before each test a user name is stored in SharedPrefs. Each push wraps a JSON
 * string under the "message" data key. The tests check three cases: a post from another sender
 * yields one notification, a post from the stored user yields none and never reaches onNotif, and
 * a payload without post fields reaches onNotif and posts no notification.
 */
package com.aldefen.socialnetwork

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SocialFireBaseMessagingServiceTest {

    /**
     * other holds the last message passed to onNotif, and stays null if onNotif was never called.
     */
    class HostService : SocialFireBaseMessagingService() {
        var other: RemoteMessage? = null
        override fun onNotif(remoteMessage: RemoteMessage) {
            other = remoteMessage
        }
    }

    private lateinit var service: HostService
    /**
     * The getter reads the notification manager's shadow on every access, so it always reflects
     * the current list.
     */
    private val notifications
        get() = shadowOf(
            ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        ).allNotifications

    @Before
    fun create() {
        // The sender of the own-post test matches this stored name.
        SharedPrefs.getInstance(ApplicationProvider.getApplicationContext()).putString("user_name", "Sara")
        // setupService creates the service, so onMessageReceived can then be called on it
        // directly.
        service = Robolectric.setupService(HostService::class.java)
    }

    /**
     * The RemoteMessage is built from a data map whose only key is "message".
     */
    private fun push(json: String) = service.onMessageReceived(RemoteMessage(mapOf("message" to json)))

    @Test
    fun aTextPostOfAnotherMemberIsNotified() {
        push("""{"sender":"Ali","contentType":"text/plain","content":"salam","title":"Walkers"}""")

        val notification = notifications.single()
        assertEquals("Walkers", shadowOf(notification).contentTitle)
        // The notification text must begin with the sender's name.
        assertTrue(shadowOf(notification).contentText.toString().startsWith("Ali"))
    }

    @Test
    fun theUsersOwnPostIsNotNotified() {
        push("""{"sender":"Sara","contentType":"text/plain","content":"salam"}""")

        assertTrue(notifications.isEmpty())
        assertNull(service.other)
    }

    @Test
    fun aPushThatIsNoPostGoesToTheHost() {
        push("""{"title":"news"}""")

        assertTrue(notifications.isEmpty())
        // The untouched message, with its original JSON, must reach onNotif.
        assertEquals("""{"title":"news"}""", service.other!!.data["message"])
    }
}
