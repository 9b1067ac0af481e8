package ir.aldefen.telranix.android.redesign.features.tracking

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.tracking.remote.ITrackingApi
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog
import ir.aldefen.telranix.android.domain.tracking.usecase.DeleteTrackingLogs
import ir.aldefen.telranix.android.domain.tracking.usecase.GetTrackingLogList
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog
import ir.aldefen.telranix.android.domain.tracking.usecase.SyncTrackingLogs
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.trackingKoinModule
import java.io.PrintStream
import java.io.OutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.backend.Server

/** The tracking module's use cases over the Room table and the backend stand-in, as Koin wires them. */
@RunWith(RobolectricTestRunner::class)
class TrackingKoinModuleTest {

    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    init {
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            modules(trackingKoinModule, module {
                single { db.trackingLogDao() }
                single { retrofit.create(ITrackingApi::class.java) }
            })
        }
    }

    private var serverUp = true

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @After
    fun close() {
        stopKoin()
        db.close()
        if (serverUp) server.stop()
    }

    @Test
    fun loggedEventsAreKeptSentAndCleared() = runBlocking {
        val insert = get<InsertTrackingLog>()
        insert.executeUseCase(InsertTrackingLog.RequestValues(TrackingLog(1000L, "{\"type\":\"notification_clicked\"}")))
        insert.executeUseCase(InsertTrackingLog.RequestValues(TrackingLog(2000L, "{\"type\":\"page_view\"}")))

        val logs = get<GetTrackingLogList>().executeUseCase(GetTrackingLogList.RequestValues())!!
        assertEquals(listOf(1000L, 2000L), logs.map { it.date }.sorted())

        val sent = get<SyncTrackingLogs>().executeUseCase(SyncTrackingLogs.RequestValues("BAZAAR", logs))
        assertTrue(sent.toString(), sent is BaseResult.Success)

        get<DeleteTrackingLogs>().executeUseCase(DeleteTrackingLogs.RequestValues())
        assertEquals(emptyList<TrackingLog>(), get<GetTrackingLogList>().executeUseCase(GetTrackingLogList.RequestValues()))
    }

    @Test
    fun aServerThatIsGoneGivesAnError() = runBlocking {
        server.stop()
        serverUp = false

        val sent = get<SyncTrackingLogs>()
            .executeUseCase(SyncTrackingLogs.RequestValues("BAZAAR", listOf(TrackingLog(1000L, "{}"))))

        assertTrue(sent is BaseResult.Error)
    }
}
