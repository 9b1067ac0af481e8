/*
 * Calls ReferralRemoteRepository.validateReferralCode through a real Retrofit ReferralApi pointed
 * at a MockWebServer. The server answers with status success and a null result, and the listener
 * must receive a ReferralModel built from the code that was sent. The server starts along with the
 * test instance and is shut down in @After.
 */
package android.karafs.karafsapp.ir.caloriecounter.utils

import android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model.ReferralModel
import android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote.ReferralApi
import android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote.ReferralRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** BaseRepository's NewApiResponse call tells its listener how the reply ended. */
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    /**
     * start() runs in the initializer, so the port is bound before server.url("/") is read below.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aSuccessWithoutResultReachesANoPayloadCaller() {
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(ReferralApi::class.java)
        // One queued reply answers the single request this test makes.
        server.enqueue(MockResponse().setBody("""{"status":"success","result":null}"""))
        // The starting value is a string that no listener call sets, so a listener that never runs
        // fails the assertion.
        var outcome: Any? = "no answer"
        // The assertion follows right after this call, so the listener must have been called by
        // the time it returns.
        ReferralRemoteRepository(api).validateReferralCode("ABC", object : NewRequestListener<ReferralModel> {
            override fun onSuccess(response: ReferralModel) { outcome = response }
            override fun onError(message: String) { outcome = message }
        })
        // The reply held no result, yet the expected model carries the sent code "ABC" and true.
        assertEquals(ReferralModel("ABC", true), outcome)
    }
}
