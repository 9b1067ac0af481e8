package ir.aldefen.telranix.android.redesign.features.splash

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataByPageName
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncPageData
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.userScenario
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app's own Koin modules started together, as TelranixApplication starts them: a use case reaches the Room database. */
@RunWith(RobolectricTestRunner::class)
class AppShellModulesTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun scenarioPagesSyncedThroughTheModulesAreReadBack() = runBlocking {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(listOf(retrofitModule, roomModule, userScenario))
        }.koin

        koin.get<SyncPageData>().executeUseCase(SyncPageData.RequestValues(listOf(PageData("p1", "B", "dashboard"))))

        val page = koin.get<GetPageDataByPageName>().executeUseCase(GetPageDataByPageName.RequestValues("dashboard"))
        assertEquals(PageData("p1", "B", "dashboard"), page)
    }
}
