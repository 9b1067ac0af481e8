package ir.aldefen.telranix.android.redesign.features.challenge

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import ir.aldefen.telranix.android.data.account.auth.local.AuthLocalRepository
import ir.aldefen.telranix.android.data.account.code.remote.IVerificationCodeApi
import ir.aldefen.telranix.android.data.account.code.remote.VerificationCodeRemoteRepository
import ir.aldefen.telranix.android.data.account.login.remote.ILoginApi
import ir.aldefen.telranix.android.data.account.login.remote.LoginRemoteRepository
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.BackendStandInHarness
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.challenge.koinmodule.challengeKoinModule
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.ChallengeViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.UserChallengeViewModel
import ir.aldefen.telranix.android.redesign.features.home.koinmodule.mainModule
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.trackingKoinModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The challenge detail screen and its two view models as challengeKoinModule builds them, signed in on the backend stand-in. */
class ChallengeDetailScreenTest : BackendStandInHarness(listOf(retrofitModule, roomModule, trackingKoinModule, challengeKoinModule, mainModule)) {

    /**
     * The remote calls run in sequence inside runBlocking. The login result is cast to
     * BaseResult.Success, so a failed login ends the test with a ClassCastException. Its
     * authorization is then saved through an AuthLocalRepository over the store Koin provides.
     */
    private fun signIn(phone: String) = runBlocking {
        VerificationCodeRemoteRepository(koin.get<IVerificationCodeApi>()).getVerificationCode(phone, "MYKET")
        val login = LoginRemoteRepository(koin.get<ILoginApi>()).getUserType(LoginParamsModel(phone,
            server.lastCode(phone), null, "MYKET", "7", "7"), null, null, null, null, null, null) as BaseResult.Success
        AuthLocalRepository(koin.get()).saveTokenComplete(login.data!!.authorization)
    }

    /** The detail opened by id (as from a notification) through the challenge graph, once its name shows. */
    private fun openDetail(): AppCompatActivity {
        // The theme is set before setup, so inflated views can resolve the app's theme attributes.
        // The activity has no layout of its own, so the host goes into android.R.id.content.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(R.style.Theme_Telranix)
        }.setup().get()
        val host = NavHostFragment.create(R.navigation.challenge_graph)
        // commitNow attaches the host at once, so its navController exists for navigate.
        // setPrimaryNavigationFragment lets the host take back and up navigation.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(ChallengeFragmentDirections.actionChallengeFragmentToChallengeDetailFragment(challengeId = "ch0000000000000000000001"))
        // waitFor returns at the deadline without failing, so if the name never shows, the
        // assertions after it fail.
        waitFor { !activity.findViewById<TextView>(R.id.text_view_challenge_detail_name)?.text.isNullOrEmpty() }
        return activity
    }

    // the included info layout shows the challenge
    @Test
    fun theDetailOpenedByIdShowsTheChallengeInItsIncludedLayouts() {
        signIn("09121234568")
        val activity = openDetail()

        assertEquals("چالش ۳۰ روز پیاده‌روی", activity.findViewById<TextView>(R.id.text_view_challenge_detail_name).text.toString())
        assertEquals("STEP", activity.findViewById<TextView>(R.id.text_view_challenge_detail_type).text.toString())
    }

    @Test
    fun theListOpenedFromANotificationStaysWhenItsDetailIsClosed() {
        signIn("09121234570")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(R.style.Theme_Telranix)
        }.setup().get()
        // The start arguments carry a notificationId and a challengeId, and the graph opens
        // straight at the detail, as the next assertion checks. navigateUp must then land on the
        // challenge list instead of leaving the graph.
        val host = NavHostFragment.create(R.navigation.challenge_graph,
            bundleOf("notificationId" to "n1", "challengeId" to "ch0000000000000000000001"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        waitFor { !activity.findViewById<TextView>(R.id.text_view_challenge_detail_name)?.text.isNullOrEmpty() }
        assertEquals(R.id.challengeDetailFragment, host.navController.currentDestination?.id)

        host.navController.navigateUp()
        // Sleeps and idles the main looper, so the navigation has run before the destination is
        // read.
        settle()
        assertEquals(R.id.challengeFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theJoinButtonOfADetailOpenedByIdJoinsTheChallenge() {
        signIn("09121234569")
        val activity = openDetail()

        activity.findViewById<View>(R.id.button_join_challenge).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val user = koin.get<UserChallengeViewModel>()
        user.getUserChallenge()
        waitFor { user.mResponseGetUserChallenge.value != null }
        assertEquals(listOf("ch0000000000000000000001"), user.mResponseGetUserChallenge.value?.map { it.objectId })
    }

    @Test
    fun aChallengeOpensByItsIdAndTheUserWhoJoinsItFindsItAmongTheirs() {
        signIn("09121234567")
        val challenges = koin.get<ChallengeViewModel>()
        val user = koin.get<UserChallengeViewModel>()
        var joined = false
        // observeForever needs no lifecycle owner. It is attached before the join, so the flag
        // flips on the first response posted, whatever it holds.
        user.mResponseJoinUserToChallenge.observeForever { joined = true }

        challenges.getChallengeDetailById("ch0000000000000000000001")
        waitFor { challenges.mGetChallengeByIdResponse.value != null }
        assertEquals("چالش ۳۰ روز پیاده‌روی", challenges.mGetChallengeByIdResponse.value?.name)

        user.joinUserToChallenge("ch0000000000000000000001")
        waitFor { joined }
        user.getUserChallenge()
        waitFor { user.mResponseGetUserChallenge.value != null }
        assertEquals(listOf("ch0000000000000000000001"), user.mResponseGetUserChallenge.value?.map { it.objectId })
    }
}
