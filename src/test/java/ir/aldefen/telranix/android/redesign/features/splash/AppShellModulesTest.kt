package ir.aldefen.telranix.android.redesign.features.splash

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.appopen.usecase.AppOpenUseCase
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataByPageName
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncPageData
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.syncDataModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.appOpenModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.campaignModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.userScenario
import java.io.OutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.Server

/**
 * The app shell's own Koin modules started together as TelranixApplication starts them (its clients read the
 * application context from AppController), over the Room database and the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShellModulesTest.App::class)
class AppShellModulesTest {

    class App : AppController()

    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    /**
     * The server field is initialized first, so its port is known when the URL property is set,
     * before startKoin builds the modules.
     */
    private val koin = run {
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(listOf(retrofitModule, roomModule, syncDataModule, appOpenModule, userScenario, campaignModule))
        }.koin
    }

    @After
    fun stop() {
        // Koin is stopped and the property cleared, so the next test builds fresh modules against
        // its own server's port.
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    /**
     * runBlocking lets the suspending use cases run on the test thread; its last expression is
     * assertEquals, so the function returns Unit as JUnit requires.
     */
    @Test
    fun anAppOpenWithoutASessionReachesTheServerAndComesBackUnauthorized() = runBlocking {
        val result = koin.get<AppOpenUseCase>().executeUseCase(AppOpenUseCase.RequestValues("", "MYKET", 5256, "6.6.1"))

        // The cast throws if the call succeeded, which fails the test before the code comparison.
        assertEquals(401, (result as BaseResult.Error).code)
    }

    @Test
    fun scenarioPagesSyncedThroughTheModulesAreReadBack() = runBlocking {
        // The page is stored here and must be read back below by its page name, "dashboard".
        koin.get<SyncPageData>().executeUseCase(SyncPageData.RequestValues(listOf(PageData("p1", "B", "dashboard"))))

        val page = koin.get<GetPageDataByPageName>().executeUseCase(GetPageDataByPageName.RequestValues("dashboard"))
        // assertEquals uses PageData's equals, so the read must give back the same values that
        // were synced.
        assertEquals(PageData("p1", "B", "dashboard"), page)
    }
}
