package ir.aldefen.telranix.android.redesign.features.glp1

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.app.TelranixApplication
import ir.aldefen.telranix.android.redesign.features.OpenScreens
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.await
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.newUsersHome
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.signUpByCode
import ir.aldefen.telranix.android.redesign.features.food.FoodNavigationGraphTest.ScreenNavigator
import java.io.OutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.PaidSubscription
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import stub.host.StartupBeforeApplication

/** GLP-1 setup as home opens it (the log center's GLP-1 button, its intro sheet), ended by a user who takes none. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-port-xhdpi", application = TelranixApplication::class,
    shadows = [StartupBeforeApplication::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Glp1SetupFromHomeTest {

    companion object {
        private const val PHONE = "09120000031"
        private lateinit var server: Server

        @BeforeClass
        @JvmStatic
        fun backend() {
            AndroidKeyStoreStandIn.install()
            server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))
            System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty("telranix.api.url")
        }
    }

    @After
    fun processEnds() {
        OpenScreens.close()
        stopKoin()
    }

    private fun View.click() = performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aSetupEndedWithoutATreatmentGoesBackToWhereHomeOpenedIt() {
        signUpByCode(server, PHONE)
        // an unpaid user meets the paywall there: the setup is a paid user's
        PaidSubscription.set(server, PHONE)
        val home = newUsersHome()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val current = { host.childFragmentManager.fragments.lastOrNull()?.takeIf { it.isResumed } }

        home.findViewById<View>(R.id.fbShortcut).click()
        val glp1 = await { current()?.view?.findViewById<View>(R.id.shortcutGlp1)?.takeIf { it.isShown } }
        // the log center's buttons share one single-click window
        Thread.sleep(600)
        glp1.click()
        // a user with no course gets the intro sheet, whose button opens the setup
        await { home.supportFragmentManager.findFragmentByTag("glp1-setup-intro")?.view?.findViewById<View>(R.id.btnPrimary) }.click()
        val setup: Fragment = await { current() as? Glp1SetupFragment }
        val usages = setup.requireView().findViewById<RecyclerView>(R.id.glp1Options)
        // the third usage is "none"; the list shows it when scrolled to
        await { usages.takeIf { it.adapter?.itemCount == 3 } }.scrollToPosition(2)
        val next = setup.requireView().findViewById<View>(R.id.glp1Next)
        // a choice made while the medication catalog loads is dropped: it is made again until Next takes it
        await {
            usages.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.optionContainer)?.click()
            next.takeIf { it.isEnabled }
        }.click()

        // home opened it from the dashboard, once the automatic plan screen had made the plan (newUsersHome)
        assertEquals(R.id.dashboardFragment, await { host.navController.currentDestination?.id?.takeIf { it != R.id.glp1SetupFragment } })
    }

    // the profile's GLP-1 row opens the setup by its action with no arguments; the action tells the setup that the
    // profile opened it, so that the setup goes back to the profile when it ends
    @Test
    fun theProfileOpensTheSetupAsTheProfiles() {
        val controller = NavController(ApplicationProvider.getApplicationContext()).apply {
            navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
            setGraph(R.navigation.main_graph)
        }
        controller.navigate(R.id.profile_graph)
        controller.navigate(R.id.action_profileFragment_to_glp1_setup_graph, Bundle())

        assertEquals("PROFILE", controller.getBackStackEntry(R.id.glp1SetupFragment).arguments!!.getString("entrySource"))
    }
}
