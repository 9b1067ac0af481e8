package ir.aldefen.telranix.android.redesign.features.challenge

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.challenge.challengecategory.remote.IChallengeCategoryApi
import ir.aldefen.telranix.android.data.service.ApiClient
import ir.aldefen.telranix.android.redesign.features.challenge.koinmodule.challengeKoinModule
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.ChallengeCategoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stub.backend.Server
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The challenge categories as the challenge screen asks Koin for them, served by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChallengeKoinModuleTest {

    private lateinit var server: Server

    @Before
    fun start() {
        server = Server.start(0, Server.defaultDataDir(), PrintStream(ByteArrayOutputStream()))
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stop() {
        // Koin stops first, and the server stops last, after the URL property is cleared.
        stopKoin()
        System.clearProperty("telranix.api.url")
        server.stop()
    }

    @Test
    fun categoriesComeFromTheServerAndAreFoundByTheirId() {
        val api = module {
            single {
                ApiClient.provideNew(ApplicationProvider.getApplicationContext(), "MYKET", 7)
                    .create(IChallengeCategoryApi::class.java)
            }
        }
        // The view model comes from Koin, so this checks that challengeKoinModule can build it
        // with only the category API added.
        val viewModel = startKoin { modules(challengeKoinModule, api) }.koin.get<ChallengeCategoryViewModel>()

        viewModel.getAllChallengeCategory()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.mResponseGetChallengeCategory.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        // If no response came within 10 s, `!!` fails the test here.
        val categories = viewModel.mResponseGetChallengeCategory.value!!
        assertEquals(listOf("فعالیت بدنی", "تغذیه", "روزه‌داری"), categories.map { it.name })
        // The lookup by id runs only after the list has arrived, and the third category must
        // report premium.
        assertEquals(true, viewModel.getChallengeCategoryById("cc0000000000000000000003")?.isPremium)
    }
}
