/*
 * Runs the special-type fetch through the app's real HTTP setup against a MockWebServer. Each test
 * queues one canned response, builds the repository and calls getSpecialTypes. The first test then
 * checks the mapped names and the request that went out. The second checks the error built from a
 * failed status.
 */
package ir.aldefen.telranix.android.data.food

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.food.specialtype.remote.SpecialTypeApi
import ir.aldefen.telranix.android.data.food.specialtype.remote.SpecialTypeRemoteRepository
import ir.aldefen.telranix.android.data.service.ApiClient
import ir.aldefen.telranix.android.domain.common.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The remote path as the app builds it: ApiClient (base URL from telranix.api.url), Retrofit, the repository. */
@RunWith(RobolectricTestRunner::class)
class SpecialTypeRemoteRepositoryTest {

    /**
     * The server starts at construction, so its URL exists before repository() points the API base
     * at it. Each test instance owns its own server, which stop shuts down.
     */
    private val server = MockWebServer().apply { start() }

    private fun repository(): SpecialTypeRemoteRepository {
        // The base URL property must be set before provideNew, which reads it. The trailing slash
        // from url("/") lets the endpoint paths resolve under the server root.
        System.setProperty("telranix.api.url", server.url("/").toString())
        val retrofit = ApiClient.provideNew(ApplicationProvider.getApplicationContext(), "MYKET", 7)
        // Dispatchers.Unconfined starts the repository's work in the calling coroutine, so the
        // test needs no separate dispatcher thread.
        return SpecialTypeRemoteRepository(retrofit.create(SpecialTypeApi::class.java), Dispatchers.Unconfined)
    }

    @After
    fun stop() {
        // Cleared so that a later test cannot pick up this server's address.
        System.clearProperty("telranix.api.url")
        server.shutdown()
    }

    @Test
    fun specialTypesComeFromTheConfiguredServer() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"status":"success","result":[{"_id":"s1","name":"vegan","deleted":false,"completed":true,
               "description":"d","image":"i","createdAt":"c","updatedAt":"u"}]}"""
        ))

        val result = repository().getSpecialTypes()

        assertEquals(listOf("vegan"), (result as BaseResult.Success).data.map { it.name })
        // takeRequest gives the request the repository made. Its versionCode header must carry the
        // 7 passed to provideNew.
        val request = server.takeRequest()
        assertEquals("/api/food/specialType", request.path)
        assertEquals("7", request.getHeader("versionCode"))
    }

    @Test
    fun aServerFailureBecomesAnErrorWithItsStatusCode() = runBlocking {
        // A 500 status with an empty JSON object as body. The repository turns it into
        // BaseResult.Error, keeping the status code and setting a fixed message rather than one
        // read from the body.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))

        val result = repository().getSpecialTypes() as BaseResult.Error

        assertEquals(500, result.code)
        assertEquals("سرور از دسترس خارج شده است.", result.message)
    }
}
