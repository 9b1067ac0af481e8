package ir.aldefen.telranix.android.redesign.features.invite

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import ir.aldefen.telranix.android.redesign.features.food.foodScreenModules
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The invite page in the main graph, for a user signed in on the backend stand-in. */
class InviteFriendPageTest : BackendStandInHarness(foodScreenModules) {

    @Test
    fun theInvitePageShowsTheUsersOwnCode() {
        val phone = "09121230001"
        val login = runBlocking {
            VerificationCodeRemoteRepository(koin.get<IVerificationCodeApi>()).getVerificationCode(phone, "MYKET")
            LoginRemoteRepository(koin.get<ILoginApi>()).getUserType(LoginParamsModel(phone, server.lastCode(phone), null,
                "MYKET", "7", "7"), null, null, null, null, null, null) as BaseResult.Success
        }
        AuthLocalRepository(koin.get()).saveTokenComplete(login.data!!.authorization)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(R.style.Theme_Telranix)
        }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(host.navController.navInflater.inflate(R.navigation.main_graph).apply {
            setStartDestination(R.id.inviteFriendFragment)
        }, null)
        waitFor { !activity.findViewById<TextView?>(R.id.tvReferralCode)?.text.isNullOrEmpty() }

        // the user's own code, as sign-in gave it
        assertEquals(login.data!!.referralCode, activity.findViewById<TextView>(R.id.tvReferralCode).text.toString())
    }
}
