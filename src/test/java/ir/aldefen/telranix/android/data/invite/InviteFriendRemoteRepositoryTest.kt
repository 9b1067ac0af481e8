package ir.aldefen.telranix.android.data.invite

import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import ir.aldefen.telranix.android.data.account.util.AuthSharedPrefManager
import ir.aldefen.telranix.android.data.invite.remote.InviteFriendApi
import ir.aldefen.telranix.android.data.invite.remote.InviteFriendRemoteRepository
import ir.aldefen.telranix.android.data.service.ApiClient
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import java.io.OutputStream
import java.io.PrintStream
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The invite page's data as the app reads it: the code, the friends who signed up with it and the score they earned. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendRemoteRepositoryTest {

    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    /**
     * Built at construction, after server exists, because the base URL property must be set before
     * ApiClient.provideNew.
     */
    private val invites = run {
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        val retrofit = ApiClient.provideNew(ApplicationProvider.getApplicationContext(), "MYKET", 7)
        InviteFriendRemoteRepository(retrofit.create(InviteFriendApi::class.java), Dispatchers.Unconfined)
    }

    companion object {
        /**
         * Installed once, before any test of the class runs, so code that needs the Android key
         * store finds one.
         */
        @BeforeClass @JvmStatic
        fun keyStore() = AndroidKeyStoreStandIn.install()
    }

    @After
    fun stop() {
        System.clearProperty("telranix.api.url")
        server.stop()
    }

    private fun post(path: String, token: String?, json: String): String {
        val request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:${server.port()}/$path"))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json))
        token?.let { request.header("Authorization", it) }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    /** Signs a new user in and returns its access token. */
    private fun signIn(phone: String): String {
        post("requestCode", null, """{"phoneNumber":"$phone"}""")
        val login = post("login", null, """{"phoneNumber":"$phone","code":"${server.lastCode(phone)}"}""")
        // The token sits under result.Authorization in the login answer. If a field is missing,
        // this line throws.
        return JsonParser.parseString(login).asJsonObject["result"].asJsonObject["Authorization"].asString
    }

    @Test
    fun aFriendWhoSignsUpWithTheCodeEarnsScoreThatRewardsSpend() = runBlocking {
        AuthSharedPrefManager.init(ApplicationProvider.getApplicationContext())
        // The repository reads its token from AuthSharedPrefManager, so the manager must be
        // initialised and hold the first user's token before any fetch.
        AuthSharedPrefManager.saveToken("TOKEN_COMPLETE", signIn("09121111111"))
        val code = (invites.fetchInviteFriendData() as BaseResult.Success<InviteFriendModel?>).data!!.code
        // The second user completes signup carrying the first user's code. Its answer is not
        // checked.
        post("completeSignup", signIn("09122222222"), """{"referralCode":"$code"}""")

        val page = (invites.fetchInviteFriendData() as BaseResult.Success<InviteFriendModel?>).data!!
        // One referral earns the inviter 10 points.
        assertEquals(1, page.count)
        assertEquals(10, page.score)
        // each reward carries the user's score beside the score it asks for
        assertEquals(listOf(10, 10), page.rewardList.map { it.userScore })
        // 10 points buy no reward of 50: the server refuses, and nothing is spent
        assertEquals(400, (invites.activeRewardSubscription(page.rewardList[0]._id) as BaseResult.Error).code)
        // Read again after the refused spend: the reward history is still empty.
        assertEquals(0, (invites.fetchInviteFriendData() as BaseResult.Success<InviteFriendModel?>).data!!.rewardHistoryList.size)
    }
}
