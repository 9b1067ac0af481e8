package ir.aldefen.telranix.android.redesign.features.shop.viewmodel

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.data.shop.util.SubscriptionTimePrefManager
import ir.aldefen.telranix.android.data.shop.util.SubscriptionTimePrefManagerOld
import ir.aldefen.telranix.android.redesign.features.account.koinmodule.accountKoinModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.shop.koinmodule.shopKoinModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.userScenario
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.trackingKoinModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import java.io.OutputStream
import java.io.PrintStream

/** The shop screen's view model as shopKoinModule builds it: the market's packages from the backend stand-in, and no subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShopViewModelTest.App::class)
class ShopViewModelTest {

    class App : AppController()

    /**
     * Port 0 picks a free port, and the server's log goes to a stream that discards it.
     */
    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    private val koin = run {
        AndroidKeyStoreStandIn.install()
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(retrofitModule, roomModule, userScenario, trackingKoinModule, accountKoinModule, shopKoinModule)
        }.koin.also {
            // the expiry's stores are objects that outlive a test in this JVM: a paid user of an earlier test left it there
            it.get<SubscriptionTimePrefManager>().clearSubscriptionPreference()
            it.get<SubscriptionTimePrefManagerOld>().clearSubscriptionPreference()
        }
    }

    @After
    fun stop() {
        // Clearing the property keeps later tests in this JVM from picking up this server's port.
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    @Test
    fun theShopListsTheMarketsPackagesToAUserWithoutASubscription() {
        val viewModel = koin.get<ShopViewModel>()

        // Both calls are made before the wait, and the loop below waits for both of their results.
        viewModel.getClientShopPackages("MYKET")
        viewModel.getMySubscriptionPaymentType()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s, idling the main looper each time so results posted to
        // the main thread are delivered; a null from hasSubscription() counts as not yet answered.
        while ((viewModel.clientPackages.value == null || viewModel.hasSubscription() == null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        // If the deadline passed with no packages, !! throws here, so the test fails on that
        // rather than on the name.
        assertEquals("اشتراک یک ماهه", viewModel.clientPackages.value!!.first().name)
        assertEquals(false, viewModel.hasSubscription())
    }
}
