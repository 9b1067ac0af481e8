/*
 * Runs FoodImageProcessingRemoteRepository over OkHttp's MockWebServer, checking the paths it
 * calls, the multipart body of an upload and how a finished analysis becomes a list of foods. Each
 * test enqueues the JSON reply before calling the repository, which repository() builds after
 * putting the server's address in the telranix.api.url property. takeRequest then reads what the
 * repository sent, and stop clears the property and shuts the server down.
 */
package ir.aldefen.telranix.android.data.food

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.food.ai.remote.FoodImageProcessingRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.IFoodImageProcessingApi
import ir.aldefen.telranix.android.data.service.ApiClient
import ir.aldefen.telranix.android.domain.common.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The AI image log: a photo goes up as a multipart part, and the finished analysis comes back as foods. */
@RunWith(RobolectricTestRunner::class)
class FoodImageProcessingRemoteRepositoryTest {

    /**
     * start binds a free local port when the test instance is created, so each test has its own
     * server.
     */
    private val server = MockWebServer().apply { start() }

    private fun repository(): FoodImageProcessingRemoteRepository {
        // Set on every call, just before provideNew builds the client from it.
        System.setProperty("telranix.api.url", server.url("/").toString())
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val api = ApiClient.provideNew(context, "MYKET", 7).create(IFoodImageProcessingApi::class.java)
        return FoodImageProcessingRemoteRepository(api, context, Dispatchers.Unconfined)
    }

    @After
    fun stop() {
        System.clearProperty("telranix.api.url")
        server.shutdown()
    }

    @Test
    fun aPhotoIsUploadedAndItsRequestIdReturned() = runBlocking {
        // A real temporary file with three bytes, so the upload has a file name to put in the
        // part's header.
        val photo = File.createTempFile("meal", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The reply's result field is the request id the repository hands back as data.
        server.enqueue(MockResponse().setBody("""{"status":"success","result":"req-1"}"""))

        val result = repository().uploadFoodImage(photo.path)

        assertEquals("req-1", (result as BaseResult.Success).data)
        val request = server.takeRequest()
        assertEquals("/api/aiGateway/analyze/image", request.path)
        // The part is named image and carries the temporary file's own name.
        assertTrue(request.body.readUtf8().contains("name=\"image\"; filename=\"${photo.name}\""))
    }

    @Test
    fun theFinishedAnalysisGivesItsFoodsWithNegativeNutrientsClamped() = runBlocking {
        // proteinAmount is -1 in the reply and is expected back as 0; gramsTarget 150 is expected
        // as 150.0.
        server.enqueue(MockResponse().setBody(
            """{"status":"success","result":{"id":"req-1","foods":[{"name":"rice","amount":1,"gramsTarget":150,
               "foodFact":{"calorieAmount":200,"proteinAmount":-1}}]}}"""
        ))

        val foods = (repository().getFinishedResult("req-1") as BaseResult.Success).data

        assertEquals(listOf("rice"), foods.map { it.name })
        assertEquals(150.0, foods[0].gramsTarget, 0.0)
        assertEquals(0f, foods[0].nutrientInfo.protein)
        // The request id is appended to the v2 check path.
        assertEquals("/api/aiGateway/v2/check/finished/req-1", server.takeRequest().path)
    }

    @Test
    fun aMissingPhotoIsAnErrorNotACrash() = runBlocking {
        // The missing file turns into an Error before any request goes out, so the server counts
        // no requests.
        assertTrue(repository().uploadFoodImage("/no/such/photo.jpg") is BaseResult.Error)
        assertEquals(0, server.requestCount)
    }
}
