package ir.aldefen.telranix.android.data.syncdata

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.syncdata.SyncRoundTripTest.Companion.await
import ir.aldefen.telranix.android.data.syncdata.SyncRoundTripTest.Companion.onServer
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetTokenComplete
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.app.TelranixApplication
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.signUpByCode
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import java.io.OutputStream
import java.io.PrintStream
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import stub.host.StartupBeforeApplication

/**
 * The sync as the app queues it: a signed-up user logs a food and leaves home, MainActivity's onDestroy queues
 * SyncToServerWorker through WorkerHelper, and WorkManager (started by the manifest's startup provider) creates and runs
 * it once its delay has passed on a connected network: the backend stand-in holds the log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-port-xhdpi", application = TelranixApplication::class,
    shadows = [StartupBeforeApplication::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SyncThroughWorkManagerTest {

    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))
        .also {
            AndroidKeyStoreStandIn.install()
            System.setProperty("telranix.api.url", "http://127.0.0.1:${it.port()}/")
        }
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    @Test
    fun aFoodLoggedBeforeLeavingHomeReachesTheServerThroughWorkManager() {
        // Android names the app's process after its package when the manifest names none; Robolectric leaves the name
        // null, and WorkManager's in-process scheduler then takes the app for a secondary process and runs no work
        context.applicationInfo.processName = context.packageName
        // and its network is connected but not validated, which WorkManager's CONNECTED constraint asks for (API 26+)
        val network = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_VALIDATED) })
        signUpByCode(server, "09120000018")
        val koin = GlobalContext.get()
        val foodLogId = UUID.randomUUID().toString()
        val food = koin.get<FoodLogViewModel>()
        var inserted = false
        food.mResponseInsert.observeForever { inserted = true }
        food.insertFoodLog(FoodLog(foodLogId, false, Date(), Date(), Meal.LUNCH, null, 2f, "fd0000000000000000000001"))
        await { inserted.takeIf { it } }

        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()

        val token = koin.get<GetTokenComplete>().executeUseCase()!!.auth!!
        await {
            onServer(server, token).getAsJsonObject("foodLogs")?.getAsJsonArray("foodLogs")
                ?.singleOrNull { it.asJsonObject["objectId"].asString == foodLogId }
        }
    }
}
