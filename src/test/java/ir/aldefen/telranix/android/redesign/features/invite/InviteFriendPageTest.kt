/*
 * Drives the invite-friend screen of the main navigation graph in Robolectric against the backend
 * server the harness runs, signing users in through the real remote repositories. Each test first
 * stores an authorization in AuthLocalRepository. It then opens a bare AppCompatActivity holding a
 * NavHostFragment whose graph starts at the invite destination, and reads the outcome from the
 * view tree. The referral test swaps the stored token between two users, so the order matters:
 * clear, sign up the second user, then restore the inviter's token.
 */
package ir.aldefen.telranix.android.redesign.features.invite

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import ir.aldefen.telranix.android.data.account.auth.local.AuthLocalRepository
import ir.aldefen.telranix.android.data.account.code.remote.IVerificationCodeApi
import ir.aldefen.telranix.android.data.account.code.remote.VerificationCodeRemoteRepository
import ir.aldefen.telranix.android.data.account.login.remote.ILoginApi
import ir.aldefen.telranix.android.data.account.login.remote.LoginRemoteRepository
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.BackendStandInHarness
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.await
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.signUpByCode
import ir.aldefen.telranix.android.redesign.features.food.foodScreenModules
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import stub.backend.Server
import java.io.OutputStream
import java.io.PrintStream
import java.net.ServerSocket

/** The invite page in the main graph, for a user signed in on the backend stand-in. */
class InviteFriendPageTest : BackendStandInHarness(foodScreenModules) {

    /** A screen of [graph] opened at [start], as its activity holds it. */
    private fun open(graph: Int, start: Int): AppCompatActivity {
        // The theme is set on the activity instance before setup runs onCreate, so the screen's
        // views inflate with the app theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(R.style.Theme_Telranix)
        }.setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController exists on the next line.
        // Marking it primary lets the offline test find it again through
        // primaryNavigationFragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The start destination is replaced on the inflated graph before it is set, so the first
        // screen shown is start rather than the graph's own start.
        host.navController.setGraph(host.navController.navInflater.inflate(graph).apply {
            setStartDestination(start)
        }, null)
        return activity
    }

    /**
     * Collects the text of every TextView under this view, depth first in child order; other views
     * add nothing. The page's counts can then be searched as plain strings.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun theInvitePageShowsTheUsersOwnCode() {
        val phone = "09121230001"
        val login = runBlocking {
            // Asking for a code makes the server hold one for this phone, which server.lastCode
            // reads back to complete the sign-in.
            VerificationCodeRemoteRepository(koin.get<IVerificationCodeApi>()).getVerificationCode(phone, "MYKET")
            // The cast fails the test at once if sign-in returns anything other than Success.
            LoginRemoteRepository(koin.get<ILoginApi>()).getUserType(LoginParamsModel(phone, server.lastCode(phone), null,
                "MYKET", "7", "7"), null, null, null, null, null, null) as BaseResult.Success
        }
        // The token must be stored before open, since the page loads as whichever user is stored
        // then.
        AuthLocalRepository(koin.get()).saveTokenComplete(login.data!!.authorization)

        val activity = open(R.navigation.main_graph, R.id.inviteFriendFragment)
        // The code arrives after the page opens, so the test waits for the view to exist and be
        // non-empty before comparing.
        waitFor { !activity.findViewById<TextView?>(R.id.tvReferralCode)?.text.isNullOrEmpty() }

        // the user's own code, as sign-in gave it
        assertEquals(login.data!!.referralCode, activity.findViewById<TextView>(R.id.tvReferralCode).text.toString())
    }

    // the code on one user's invite page is taken by the referral sheet of another's sign-up (the info screen's link);
    // the first user's page then counts the second and the score grows
    @Test
    fun aCodeTakenAtAnotherUsersSignUpIsCountedOnTheInvitersPage() {
        signUpByCode(server, "09121230002")
        // signUpByCode leaves the new user's token stored; it is kept to sign the inviter back in
        // later.
        val inviter = AuthLocalRepository(koin.get()).getTokenCompleteSync()!!
        val code = open(R.navigation.main_graph, R.id.inviteFriendFragment).let { page ->
            await { page.findViewById<TextView?>(R.id.tvReferralCode)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        }

        // the inviter logs out; the next user signs up on the same phone
        AuthLocalRepository(koin.get()).clearAuthorization()
        // With the inviter's authorization cleared, the info screen of the splash graph is opened;
        // its referral link opens the sheet.
        val info = open(R.navigation.splash_graph, R.id.infoFragment)
        await { info.findViewById<View>(R.id.tvReferralCode) }.performClick()
        // The latest dialog that is showing is taken as the sheet opened by that click.
        val sheet = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        sheet.findViewById<TextInputLayout>(R.id.text_input_referral_code).editText!!.setText(code)
        sheet.findViewById<View>(R.id.buttonConfirm).performClick()
        // The code confirmed in the sheet is read back from the shared DataShareViewModel and
        // given to the second user's sign-up.
        signUpByCode(server, "09121230003", referralCode = await { info.getViewModel<DataShareViewModel>().getReferralCode().value })

        // Restoring the inviter's token makes the newly opened page load the inviter's counts, not
        // the second user's.
        AuthLocalRepository(koin.get()).saveTokenComplete(inviter)
        val page = open(R.navigation.main_graph, R.id.inviteFriendFragment)
        waitFor { "1 نفر" in page.window.decorView.texts() }
        // The failure message is the page's whole text list, so a failed run shows what the page
        // did display.
        assertTrue(page.window.decorView.texts().toString(), page.window.decorView.texts().containsAll(listOf("1 نفر", "10 امتیاز")))
    }

    // a visit while offline leaves the page working: opened again once online, it shows the user's counts
    @Test
    fun afterAnOfflineVisitTheInvitePageShowsTheCountsOnceOnline() {
        // Binding port 0 yields a free port, and closing the socket leaves nothing listening
        // there, so the page's first requests cannot connect.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("telranix.api.url", "http://127.0.0.1:$port/")
        val activity = open(R.navigation.main_graph, R.id.inviteFriendFragment)
        // The test waits until the invite list card is GONE after the failed load before any
        // server exists.
        waitFor { activity.findViewById<View?>(R.id.cardRecyclerInviteFriend)?.visibility == View.GONE }

        // The server starts on that same port, so the url already set now reaches it with nothing
        // else changed.
        val online = Server.start(port, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))
        // Navigating to the invite destination again builds a new page, whose load must now
        // succeed and show the zero count text.
        try {
            (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.inviteFriendFragment)
            waitFor { "0 نفر" in activity.window.decorView.texts() }
            assertTrue(activity.window.decorView.texts().toString(), "0 نفر" in activity.window.decorView.texts())
        } finally {
            // Stopping in finally frees the port even when the wait or the assertion fails.
            online.stop()
        }
    }
}
