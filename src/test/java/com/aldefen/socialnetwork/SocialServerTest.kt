/*
 * Drives the social network's Retrofit service and screens against one MockWebServer shared by
 * every test in the class; its URL is put in a system property before any test runs. Each test
 * chooses the replies by installing a Dispatcher, usually through answerByPath. It then either
 * enqueues a call directly with an OnNetworkCallback, or builds an activity with Robolectric and
 * pumps the main looper through idleUntil until a condition holds. takeRequestTo reads the
 * recorded requests in order, discarding those to other paths, to check what was sent. After each
 * test, clear closes OpenScreens and resets the recorded callback results.
 */
package com.aldefen.socialnetwork

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldefen.socialnetwork.MainPage.ChannelListAdapter
import com.aldefen.socialnetwork.MainPage.ConversationListActivity
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.socialCore.Social
import com.google.firebase.iid.FirebaseInstanceId
import ir.aldefen.telranix.android.redesign.features.OpenScreens
import com.aldefen.socialnetwork.network.models.ConversationData
import com.aldefen.socialnetwork.network.models.ConversationModel
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.createConversation.CreateConversationActivity
import com.aldefen.socialnetwork.post.PostActivity
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.search.SearchActivity
import com.aldefen.socialnetwork.socialSetup.SocialMedia
import com.aldefen.socialnetwork.socialSetup.UserConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
/**
 * The social network against a local server that the telranix.social.url setting points at.
 */
class SocialServerTest {

    companion object {
        /**
         * Living in the companion, one server and one URL serve every test of the class.
         */
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun pointAtServer() {
            // This runs once, before any test, so the property already holds the server's base URL
            // whenever the network code reads it.
            System.setProperty("telranix.social.url", server.url("/").toString())
        }
    }

    /**
     * success and serverError are set by the callbacks below; both null means no answer of either
     * kind has arrived yet.
     */
    private var success: ConversationModel? = null
    private var serverError: Err? = null

    @After
    fun clear() {
        // The fields are reset so that a value left by one test cannot satisfy the next test's
        // idleUntil condition.
        OpenScreens.close()
        success = null
        serverError = null
    }

    /**
     * Answers /conversations with body, then calls getDefualtChannel with "key", token "t1" and
     * "u1". It returns once either callback has fired or 20 s have passed.
     */
    private fun loadDefaultChannels(body: String) {
        answerByPath("/conversations", body)
        NetworkService.createService().getDefualtChannel("key", "t1", "u1")
            .enqueue(object : OnNetworkCallback<ConversationModel>() {
                override fun onSuccess(response: Response<ConversationModel>) {
                    success = response.body()
                }

                override fun onServerError(error: Err) {
                    serverError = error
                }

                // A network failure throws instead of being recorded, so neither field is set and
                // the test fails on its asserts.
                override fun onInternetError(t: Throwable) = throw AssertionError(t)
            })
        // The main looper is idled in the loop, so a callback delivered through it gets to run.
        idleUntil { success != null || serverError != null }
    }

    /** Answers [route] with [body], any other path with an empty list: a request that an earlier test's screen still sends takes no answer meant for this one. */
    private fun answerByPath(route: String, body: String) {
        server.dispatcher = object : Dispatcher() {
            // Every reply, whatever its path, carries the response header x-access-token t2.
            override fun dispatch(request: RecordedRequest) = MockResponse().addHeader("x-access-token", "t2")
                .setBody(if (request.path == route) body else """{"status":"success","data":[]}""")
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        // The 20 000 ms limit ends the wait without failing; the assertions that follow report the
        // failure.
        val until = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // The 10 ms sleep leaves time for the network thread between checks.
            Thread.sleep(10)
        }
    }

    @Test
    fun aSuccessStatusDeliversTheConversations() {
        loadDefaultChannels("""{"status":"success","data":[{"_id":"c1","title":"Walkers","type":"group","isMute":true}]}""")

        // takeRequestTo skips requests to other paths, such as those still sent by a screen from
        // an earlier test.
        val request = takeRequestTo("/conversations")
        // The token passed to getDefualtChannel must be sent as the x-access-token request header.
        assertEquals("t1", request.getHeader("x-access-token"))
        val conversation = success!!.data!!.single()
        // The JSON field _id must arrive as the conversation's id.
        assertEquals("c1", conversation.id)
        assertEquals(true, conversation.isMute)
        assertNull(serverError)
    }

    @Test
    fun anErrObjectWinsOverASuccessStatus() {
        // The body has status success and also an err object, and the err must be the one
        // reported. Its faMessage is compared exactly as written in the body.
        loadDefaultChannels("""{"status":"success","err":{"code":403,"faMessage":"فقط بانوان"}}""")

        takeRequestTo("/conversations")
        assertEquals("فقط بانوان", serverError!!.faMessage)
        assertNull(success)
    }

    @Test
    fun anyOtherStatusIsAServerError() {
        // Without an err object, any status other than success yields an Err whose faMessage is
        // null.
        loadDefaultChannels("""{"status":"failed"}""")

        takeRequestTo("/conversations")
        assertNull(serverError!!.faMessage)
        assertNull(success)
    }

    @Test
    fun aFailedHttpStatusIsAServerError() {
        // The dispatcher is set directly because answerByPath always answers with HTTP 200; here
        // every request gets a 500 with no body.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        NetworkService.createService().getDefualtChannel("key", "t1", "u1")
            .enqueue(object : OnNetworkCallback<ConversationModel>() {
                override fun onSuccess(response: Response<ConversationModel>) {
                    success = response.body()
                }

                override fun onServerError(error: Err) {
                    serverError = error
                }

                override fun onInternetError(t: Throwable) = throw AssertionError(t)
            })
        idleUntil { success != null || serverError != null }

        takeRequestTo("/conversations")
        // A 500 is reported like a failed status: an Err with a null faMessage and no success.
        assertNull(serverError!!.faMessage)
        assertNull(success)
    }

    @Test
    fun theConversationListShowsTheUsersConversations() {
        // Social.init runs before the screen is built, and is given a FirebaseInstanceId, the key
        // "key" and the application context.
        Social.init(FirebaseInstanceId.getInstance(), "key", ApplicationProvider.getApplicationContext())
        answerByPath("/conversations/user/0", """{"status":"success","data":[{"_id":"c1","title":"Walkers","type":"group"}]}""")
        val controller = Robolectric.buildActivity(ConversationListActivity::class.java)
        // The theme is set on the activity before setup(), so the AppCompat views can inflate
        // during onCreate.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.social_user_channel_list)

        // The list fills asynchronously, so the test waits until the adapter has at least one
        // item.
        idleUntil { list.adapter!!.itemCount > 0 }

        takeRequestTo("/conversations/user/0")
        assertEquals(1, list.adapter!!.itemCount)
        // The activity is ended so that it does not live on into later tests.
        controller.pause().stop().destroy()
    }

    @Test
    fun aFirstPageWithoutDataShowsTheDefaultChannels() {
        Social.init(FirebaseInstanceId.getInstance(), "key", ApplicationProvider.getApplicationContext())
        // The first page answers success but with no data field.
        answerByPath("/conversations/user/0", """{"status":"success"}""")
        // The extra "flagh" with value 1 is put on the intent that starts the screen.
        val controller = Robolectric.buildActivity(ConversationListActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ConversationListActivity::class.java).putExtra("flagh", 1))
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val userConversations = activity.findViewById<View>(R.id.social_user_conversation)

        // An empty first page must hide social_user_conversation.
        idleUntil { userConversations.visibility == View.GONE }

        takeRequestTo("/conversations/user/0")
        assertEquals(View.GONE, userConversations.visibility)
        // With the first page empty, social_top_channel must be shown instead.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.social_top_channel).visibility)
        // After page 0, the screen must also request the default channels from /conversations.
        takeRequestTo("/conversations")
        controller.pause().stop().destroy()
    }

    /** Starts the conversation list against a server that answers by path, taps one of its buttons; gives the screen it starts. */
    private fun tapOnConversationList(button: Int, route: String, body: String): Intent {
        Social.init(FirebaseInstanceId.getInstance(), "key", ApplicationProvider.getApplicationContext())
        // the user that the host app's SocialMedia.launch hands on (the tracked events read the birth date)
        SocialMedia.getInstance().userConfig = UserConfig(birthday = "1370/06/15", gender = 1)
        answerByPath(route, body)
        val conversations = Robolectric.buildActivity(ConversationListActivity::class.java)
        conversations.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        // setup() takes the screen to resumed, and performClick then runs the button's listener
        // synchronously.
        conversations.setup().get().findViewById<View>(button).performClick()
        // nextStartedActivity pops the intent that the click started; the callers dereference its
        // component.
        return shadowOf(conversations.get()).nextStartedActivity
    }

    private fun takeRequestTo(path: String): RecordedRequest {
        // Waits up to 20 s for each request, and the !! fails the test if none arrives.
        var request = server.takeRequest(20, TimeUnit.SECONDS)!!
        // Requests to other paths are consumed and dropped, so a later call cannot see them again.
        while (request.path != path) request = server.takeRequest(20, TimeUnit.SECONDS)!!
        return request
    }

    @Test
    fun theSearchButtonOpensASearchThatListsTheMatchingConversations() {
        // The button with id social_channel_back_button must start SearchActivity.
        val started = tapOnConversationList(R.id.social_channel_back_button, "/conversations/search",
            """{"status":"success","data":[{"_id":"c2","title":"Walking club","type":"group"}]}""")
        assertEquals(SearchActivity::class.java.name, started.component!!.className)
        // The search screen is built from the intent the tap produced, so its extras carry over.
        val controller = Robolectric.buildActivity(SearchActivity::class.java, started)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val search = controller.setup().get()
        val results = search.findViewById<RecyclerView>(R.id.search_list)

        // Setting the text is the only action taken, with no submit, so typing alone must start
        // the search.
        search.findViewById<EditText>(R.id.search_text_container).setText("walk")
        idleUntil { results.adapter!!.itemCount > 0 }

        // The request body is form-encoded and holds only term=walk.
        assertEquals("term=walk", takeRequestTo("/conversations/search").body.readUtf8())
        assertEquals("Walking club", (results.adapter as ChannelListAdapter).list.single().title)
    }

    @Test
    fun theNewGroupButtonCreatesAGroupThatTheUserHasJoined() {
        // The fab must start CreateConversationActivity. The create call is answered with group
        // c3.
        val started = tapOnConversationList(R.id.fab, "/v2/conversations/create",
            """{"status":"success","data":{"_id":"c3","title":"Walkers","type":"group"}}""")
        assertEquals(CreateConversationActivity::class.java.name, started.component!!.className)
        val controller = Robolectric.buildActivity(CreateConversationActivity::class.java, started)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val create = controller.setup().get()

        create.findViewById<EditText>(R.id.social_create_conversation_gp_name).setText("Walkers")
        create.findViewById<View>(R.id.social_create_conversation_finalize).performClick()
        // The test waits until UserChallengeCach records the user as joined to c3, the id from the
        // server's answer.
        idleUntil { UserChallengeCach.getInstance().isUserHasJoinedTheChallenge("c3") }

        assertTrue(takeRequestTo("/v2/conversations/create").body.readUtf8().contains("Walkers"))
        // The toast text is compared exactly as the screen shows it.
        assertEquals("گروه با موفقیت ساخته شد!", ShadowToast.getTextOfLatestToast())
        // 200 ms of looper time are run first, and only after that must the screen be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(create.isFinishing)
    }

    /** Opens the post screen of conversation c1 of [type]; its footer is in place on return. */
    private fun openPostScreen(type: String): ActivityController<PostActivity> {
        Social.init(FirebaseInstanceId.getInstance(), "key", ApplicationProvider.getApplicationContext())
        // PostActivity is built with no intent, so this call on UserChallengeCach is what sets up
        // conversation c1 and its type.
        UserChallengeCach.getInstance().onConversationClick(ConversationData().apply {
            id = "c1"
            title = "Walkers"
            this.type = type
        })
        val controller = Robolectric.buildActivity(PostActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        // Idling runs the work that setup() posted to the main looper before the controller is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    @Test
    fun aPostPageRetriedAfterADroppedConnectionSendsTheTokenStoredSinceThen() {
        // "old" is stored before the screen opens, so the first page request carries it.
        SharedPrefs.getInstance(ApplicationProvider.getApplicationContext()).putString("x-access-token", "old")
        // The latch is counted down only after the test has stored "new".
        val newTokenStored = CountDownLatch(1)
        // The connection drops under the request that went out with the old token, once another
        // answer has stored a new one; the rest is answered.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.getHeader("x-access-token") == "old") {
                    // This holds the server thread answering the old-token request until the latch
                    // opens, for at most 20 s.
                    newTokenStored.await(20, TimeUnit.SECONDS)
                    // DISCONNECT_AFTER_REQUEST reads the request and then closes the socket
                    // without a reply, so the client sees an I/O failure.
                    return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                }
                // Any other request is answered normally, and page 0 of c1 gets one text post.
                return MockResponse().addHeader("x-access-token", "t2").setBody(
                    if (request.path == "/message/c1/page/0") """{"status":"success","data":[{"_id":"p1","sender":"Ali","content":"salam","contentType":"text/plain"}]}"""
                    else """{"status":"success","data":[]}""")
            }
        }
        val controller = openPostScreen("group")
        // The new token is stored while the first request is still held, so a retry that reads the
        // stored token sends "new".
        SharedPrefs.getInstance().putString("x-access-token", "new")
        newTokenStored.countDown()

        idleUntil { controller.get().adapter.itemCount > 0 }

        assertEquals("salam", controller.get().adapter.postItem.first().content)
        // Requests are taken in the order they were recorded: the dropped one carrying "old", then
        // the retry carrying "new".
        assertEquals("old", takeRequestTo("/message/c1/page/0").getHeader("x-access-token"))
        assertEquals("new", takeRequestTo("/message/c1/page/0").getHeader("x-access-token"))
        controller.pause().stop().destroy()
    }

    @Test
    fun aChatSendsTheTypedMessage() {
        answerByPath("/message/post", """{"status":"success"}""")
        val controller = openPostScreen("chat")
        val chat = controller.get()

        chat.findViewById<EditText>(R.id.social_message_container_group).setText("salam")
        chat.findViewById<View>(R.id.social_send_message_button_group).performClick()

        assertTrue(takeRequestTo("/message/post").body.readUtf8().contains("content=salam"))
        assertEquals("salam", chat.adapter.postItem.first().content)
        controller.pause().stop().destroy()
    }

    @Test
    fun aChatMutedFromItsMenuTakesTheServersAnswer() {
        // The store starts at t1. Every reply sets t2 except the reply to /conversations/mute,
        // which sets t3, so the stored token shows which answer arrived last.
        SharedPrefs.getInstance(ApplicationProvider.getApplicationContext()).putString("x-access-token", "t1")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"status":"success","data":[]}""")
                .addHeader("x-access-token", if (request.path == "/conversations/mute") "t3" else "t2")
        }
        val controller = openPostScreen("chat")
        // the first page's answer has come
        idleUntil { SharedPrefs.getInstance().getString("x-access-token") == "t2" }

        // onMute is called directly rather than through a menu click.
        controller.get().onMute()
        idleUntil { SharedPrefs.getInstance().getString("x-access-token") == "t3" }

        // The mute request's form body must name conversation c1.
        assertEquals("conversationId=c1", takeRequestTo("/conversations/mute").body.readUtf8())
        assertEquals("t3", SharedPrefs.getInstance().getString("x-access-token"))
        controller.pause().stop().destroy()
    }

    @Test
    fun aChatScreenThatTheSystemRecreatesStillSends() {
        answerByPath("/message/post", """{"status":"success"}""")
        val controller = openPostScreen("chat")
        // recreate() destroys the activity and builds a new instance the way the system does on a
        // configuration change.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate(), controller.get() returns the new instance, and it is the one whose
        // views are used here.
        val chat = controller.get()
        chat.findViewById<EditText>(R.id.social_message_container_group).setText("salam")
        chat.findViewById<View>(R.id.social_send_message_button_group).performClick()
        // The recreated screen must still send the typed message to /message/post.
        assertTrue(takeRequestTo("/message/post").body.readUtf8().contains("content=salam"))
        controller.pause().stop().destroy()
    }
}
