package ir.aldefen.telranix.android.redesign.features

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.data.shop.util.SubscriptionTimePrefManager
import ir.aldefen.telranix.android.data.shop.util.SubscriptionTimePrefManagerOld
import org.junit.After
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import java.io.OutputStream
import java.io.PrintStream

/** Each test gets a backend stand-in, the app's base URLs pointed at it, and Koin started with [modules]; both stop after it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendStandInHarness.App::class)
abstract class BackendStandInHarness(modules: List<Module>) {

    /** The Retrofit client reads the application from AppController. */
    class App : AppController()

    protected val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    protected val koin = run {
        // the sync client's encrypted token store needs a key store
        AndroidKeyStoreStandIn.install()
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(modules)
        }.koin
    }

    @After
    fun stopBackend() {
        OpenScreens.close()
        // the subscription's stores are objects that outlive the test's phone: a paid user's expiry goes with it
        SubscriptionTimePrefManager.clearSubscriptionPreference()
        SubscriptionTimePrefManagerOld.clearSubscriptionPreference()
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    protected fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    // the screens' clicks share one single-click window
    protected fun settle() {
        Thread.sleep(600)
        ShadowLooper.idleMainLooper()
    }
}
