package com.aldefen.socialnetwork.network

import android.os.Looper
import com.aldefen.socialnetwork.network.models.ConversationModel
import com.aldefen.socialnetwork.network.models.Err
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class OnNetworkCallbackTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun pointAtServer() {
            System.setProperty("telranix.social.url", server.url("/").toString())
        }
    }

    private var success: ConversationModel? = null
    private var serverError: Err? = null

    @After
    fun clear() {
        success = null
        serverError = null
    }

    private fun loadDefaultChannels(body: String) {
        server.enqueue(MockResponse().setBody(body).addHeader("x-access-token", "t2"))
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
        val until = System.currentTimeMillis() + 5000
        while (success == null && serverError == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aSuccessStatusDeliversTheConversations() {
        loadDefaultChannels("""{"status":"success","data":[{"_id":"c1","title":"Walkers","type":"group","isMute":true}]}""")

        val request = server.takeRequest()
        assertEquals("/conversations", request.path)
        assertEquals("t1", request.getHeader("x-access-token"))
        val conversation = success!!.data!!.single()
        assertEquals("c1", conversation.id)
        assertEquals(true, conversation.isMute)
        assertNull(serverError)
    }

    @Test
    fun anErrObjectWinsOverASuccessStatus() {
        loadDefaultChannels("""{"status":"success","err":{"code":403,"faMessage":"فقط بانوان"}}""")

        server.takeRequest()
        assertEquals("فقط بانوان", serverError!!.faMessage)
        assertNull(success)
    }

    @Test
    fun anyOtherStatusIsAServerError() {
        loadDefaultChannels("""{"status":"failed"}""")

        server.takeRequest()
        assertNull(serverError!!.faMessage)
        assertNull(success)
    }
}
