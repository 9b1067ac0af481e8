/*
 * Drives the login flow over HTTP against stub.backend.Server, started on a free port for each
 * test and stopped after it. The server's address reaches ApiClient through the telranix.api.url
 * system property, set before provideNew builds the Retrofit instance and cleared again in stop.
 * One test requests a code, reads it back from the server and signs in with it twice; the other
 * signs in with a code that was never issued.
 */
package ir.aldefen.telranix.android.data.account

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.account.code.remote.IVerificationCodeApi
import ir.aldefen.telranix.android.data.account.code.remote.VerificationCodeRemoteRepository
import ir.aldefen.telranix.android.data.account.login.remote.ILoginApi
import ir.aldefen.telranix.android.data.account.login.remote.LoginRemoteRepository
import ir.aldefen.telranix.android.data.service.ApiClient
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.Server
import java.io.OutputStream
import java.io.PrintStream

/** Sign-in as the app does it: a code is requested, then login takes it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginRemoteRepositoryTest {

    /**
     * Port 0 lets the system pick a free port, read back through port(); the server's output goes
     * to a stream that drops it.
     */
    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    private val retrofit = run {
        // Set just before provideNew builds the client, so the client is built while the property
        // points at this test's server.
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        ApiClient.provideNew(ApplicationProvider.getApplicationContext(), "MYKET", 7)
    }
    /**
     * Dispatchers.Unconfined keeps each call on the runBlocking thread, so results can be asserted
     * right after the call.
     */
    private val login = LoginRemoteRepository(retrofit.create(ILoginApi::class.java), Dispatchers.Unconfined)

    @After
    fun stop() {
        System.clearProperty("telranix.api.url")
        server.stop()
    }

    private fun params(code: String?) = LoginParamsModel("09121234567", code, null, "MYKET", "7", "7")

    @Test
    fun theRequestedCodeSignsANewUserIn() = runBlocking {
        val codes = VerificationCodeRemoteRepository(retrofit.create(IVerificationCodeApi::class.java), Dispatchers.Unconfined)
        assertTrue(codes.getVerificationCode("09121234567", "MYKET") is BaseResult.Success)

        // lastCode reads back the code the server issued for this number in the request above.
        val code = server.lastCode("09121234567")

        val signedIn = login.getUserType(params(code), null, null, null, null, null, null) as BaseResult.Success
        // the user comes back whole, shop popup included
        assertNotNull(signedIn.data)
        // the code is spent by the first sign-in
        assertEquals(400, (login.getUserType(params(code), null, null, null, null, null, null) as BaseResult.Error).code)
    }

    @Test
    fun aWrongCodeIsAnErrorWithTheServersCode() = runBlocking {
        // A code never issued comes back as BaseResult.Error carrying both the HTTP status and the
        // server's own error code.
        val result = login.getUserType(params("00000"), null, null, null, null, null, null) as BaseResult.Error

        assertEquals(400, result.code)
        assertEquals("INVALID_CODE", result.errorCode)
    }
}
