/*
 * Checks one navigation action of the main graph: from the invite screen, the full-text action
 * opens the bottom sheet showing the text passed as its argument. All setup happens in the
 * constructor, which JUnit runs for each test. It installs the key store setup, starts a local
 * backend server on a free port, puts its address into the telranix.api.url property, and starts
 * Koin with the screens' modules. The After method undoes all of this, so no state carries from
 * one test to the next.
 */
package ir.aldefen.telranix.android.redesign.features.invite

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.OpenScreens
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.home.koinmodule.mainModule
import ir.aldefen.telranix.android.redesign.features.invite.koinmodule.inviteModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.userScenario
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.trackingKoinModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import java.io.OutputStream
import java.io.PrintStream

/** The invite screen in MainActivity's graph opens its title's full text in the bottom sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InviteFullTextSheetTest.App::class)
class InviteFullTextSheetTest {

    /**
     * An empty subclass named in Config, so Robolectric runs AppController as the application.
     */
    class App : AppController()

    /**
     * Port 0 lets the server take any free port; the port it got is read back into the url below.
     */
    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    init {
        AndroidKeyStoreStandIn.install()
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        /**
         * Koin is started after the url property is set, so anything it builds from that property
         * sees this server.
         */
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(retrofitModule, roomModule, trackingKoinModule, inviteModule, userScenario, mainModule)
        }
    }

    @After
    fun stop() {
        // Teardown runs in reverse of setup: open screens, then Koin, then the server and the url
        // property.
        OpenScreens.close()
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    @Test
    fun theInviteScreensFullTextOpensInItsSheet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(R.style.Theme_Telranix)
        }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The graph's start is moved to the invite screen before the graph is set, so setting it
        // shows that screen first.
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.main_graph)
            .apply { setStartDestination(R.id.inviteFriendFragment) }
        // Idling the main looper lets the start destination's fragment be created before the
        // action runs.
        ShadowLooper.idleMainLooper()

        // The generated Directions class carries the string as the action's argument; the sheet
        // must show exactly this text.
        host.navController.navigate(
            InviteFriendInnerFragmentDirections.actionInviteFriendInnerFragmentToInviteFriendFullTextBottomSheetFragment("all the rules"))
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.inviteFriendFullTextBottomSheetFragment, host.navController.currentDestination?.id)
        // single fails the test if the host holds no such sheet or more than one.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<InviteFriendFullTextBottomSheetFragment>().single()
        assertEquals("all the rules", sheet.requireView().findViewById<TextView>(R.id.tvFullTextContent).text.toString())
    }
}
