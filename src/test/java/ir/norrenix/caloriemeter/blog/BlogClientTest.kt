/*
 * Uses a Retrofit with a Gson converter aimed at a MockWebServer on a free port, so the request
 * path and the parsed body can both be checked without a network.
 */
package ir.norrenix.caloriemeter.blog

import ir.norrenix.caloriemeter.blog.network.BlogClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The blog request reaches /blog/mobile and its categories and posts are read from the reply. */
@RunWith(RobolectricTestRunner::class)
class BlogClientTest {

    /**
     * The server starts as the instance is built, and JUnit's fresh instance per test gives each
     * test its own server.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    @Test
    fun blogIsFetchedAndParsed() {
        server.enqueue(MockResponse().setBody("""{"categories":{"7":"diet"},"posts":[{"title":"a"},{"title":"b"}]}"""))
        val client = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(BlogClient::class.java)

        // execute runs the call synchronously; body() is null for a non-2xx reply, which !! turns
        // into a failure.
        val blog = client.getBlog().execute().body()!!

        assertEquals("/blog/mobile", server.takeRequest().path)
        assertEquals("diet", blog.categories.get("7").asString)
        assertEquals(listOf("a", "b"), blog.posts.map { it.asJsonObject.get("title").asString })
    }
}
