/*
 * Runs the sync worker end to end with the application's full Koin module list, with its API base
 * URL pointed at a local backend Server on a free port. The test logs in through the
 * verification-code flow, keeps the returned authorization in the token store, records a new image
 * backed by a temporary file, and runs the worker. It passes only when that image is the single
 * one with SYNC status and its remoteAddress serves back the file's bytes, so the upload, the
 * status change and the stored address all have to happen.
 */
package ir.aldefen.telranix.android.redesign.worker

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import ir.aldefen.telranix.android.data.account.auth.local.AuthLocalRepository
import ir.aldefen.telranix.android.data.account.code.remote.IVerificationCodeApi
import ir.aldefen.telranix.android.data.account.code.remote.VerificationCodeRemoteRepository
import ir.aldefen.telranix.android.data.account.login.remote.ILoginApi
import ir.aldefen.telranix.android.data.account.login.remote.LoginRemoteRepository
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.image.IImageRepository
import ir.aldefen.telranix.android.domain.image.model.Image
import ir.aldefen.telranix.android.payment.di.paymentModule
import ir.aldefen.telranix.android.redesign.features.account.koinmodule.accountKoinModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.syncDataModule
import ir.aldefen.telranix.android.redesign.features.calorienet.koinmodule.calorieNetKoinModule
import ir.aldefen.telranix.android.redesign.features.challenge.koinmodule.challengeKoinModule
import ir.aldefen.telranix.android.redesign.features.dashboard.koinmodule.dashboardKoinModule
import ir.aldefen.telranix.android.redesign.features.diet.di.dietKoinModule
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.exerciseKoinModule
import ir.aldefen.telranix.android.redesign.features.faq.koinmodule.faqModule
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.foodKoinModule
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.personalFoodModule
import ir.aldefen.telranix.android.redesign.features.glp1.glp1Module
import ir.aldefen.telranix.android.redesign.features.home.koinmodule.mainModule
import ir.aldefen.telranix.android.redesign.features.invite.koinmodule.inviteModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.adviceKoinModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.profileKoinModule
import ir.aldefen.telranix.android.redesign.features.shop.koinmodule.shopKoinModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.appOpenModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.campaignModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.userScenario
import ir.aldefen.telranix.android.redesign.features.step.koinmodule.stepLogKoinModule
import ir.aldefen.telranix.android.redesign.features.target.targetKoinModule
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.di.recipeKoinModule
import ir.aldefen.telranix.android.redesign.features.teaching.workout.koin.workoutKoinModule
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.trackingKoinModule
import ir.aldefen.telranix.android.redesign.features.water.waterlog.koinmodule.waterKoinModule
import ir.aldefen.telranix.android.redesign.features.webview.koinmodule.webViewKoinModule
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.weightKoinModule
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.net.URL
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn

/** The sync-to-server job over every Koin module the application starts, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SyncToServerWorkerTest.App::class)
class SyncToServerWorkerTest {

    /**
     * Robolectric uses this subclass as the application, so AppController's setup runs before the
     * test body.
     */
    class App : AppController()

    /**
     * Port 0 lets the system pick a free port; the server's log output goes to a null stream.
     */
    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    /**
     * The key store and the base URL property are set before startKoin. Koin singles are built on
     * first get, which comes later in the test, so any definition that reads the property when it
     * is first resolved sees the local server's port.
     */
    private val koin = run {
        AndroidKeyStoreStandIn.install()
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            // Gives definitions that ask for an Android Context the test application context.
            androidContext(ApplicationProvider.getApplicationContext())
            // the modules TelranixApplication starts
            modules(workoutKoinModule, recipeKoinModule, accountKoinModule, foodKoinModule, glp1Module, exerciseKoinModule,
                targetKoinModule, weightKoinModule, profileKoinModule, waterKoinModule, dashboardKoinModule,
                calorieNetKoinModule, stepLogKoinModule, shopKoinModule, challengeKoinModule, personalFoodModule, mainModule,
                retrofitModule, paymentModule, adviceKoinModule, roomModule, faqModule, syncDataModule, appOpenModule,
                userScenario, campaignModule, inviteModule, trackingKoinModule, dietKoinModule, webViewKoinModule)
        }.koin
    }

    /**
     * The property is cleared last so it cannot leak into later tests in the same JVM.
     */
    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    @Test
    fun aNewImageIsUploadedAndStoredAsSynced() = runBlocking {
        // Asks the backend for a code; the Server records it, so lastCode can hand it to the login
        // call without any message being read.
        VerificationCodeRemoteRepository(koin.get<IVerificationCodeApi>()).getVerificationCode("09121234567", "MYKET")
        // Casting to BaseResult.Success turns a failed login into a ClassCastException that fails
        // the test.
        val login = LoginRemoteRepository(koin.get<ILoginApi>()).getUserType(LoginParamsModel("09121234567",
            server.lastCode("09121234567"), null, "MYKET", "7", "7"), null, null, null, null, null, null) as BaseResult.Success
        // Saves the login's authorization with a token store whose dependency is resolved from the
        // same container the worker uses.
        AuthLocalRepository(koin.get()).saveTokenComplete(login.data!!.authorization)
        // Four known bytes in a temp file stand for the photo; the later download must return
        // exactly these bytes.
        val photo = File.createTempFile("meal", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val images = koin.get<IImageRepository>()
        // The image is recorded with id img-1 and the temp file's path. After the work it must
        // have SYNC status and a readable remoteAddress.
        images.createImage(Image("img-1", false, photo.path, null, Date()))

        val result = TestListenableWorkerBuilder<SyncToServerWorker>(ApplicationProvider.getApplicationContext()).build().doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        // single() fails unless exactly one image has SYNC status, and !! fails if the lookup
        // returns null.
        val synced = images.getImagesByStatus(ObjectStatus.SYNC)!!.single()
        assertEquals("img-1", synced.objectId)
        // Fetching remoteAddress over HTTP from the local server and comparing the bytes proves
        // the upload stored the file's content.
        assertArrayEquals(photo.readBytes(), URL(synced.remoteAddress).readBytes())
    }
}
