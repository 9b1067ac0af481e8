/*
 * Builds AddWeightLogViewModel through weightKoinModule and the shared retrofitModule. The weight
 * DAO comes from an in-memory Room database, and the active-diet use case runs over a fake diet
 * repository. The test logs a weight, loads today's log and logs a second weight. Between steps it
 * polls the view model's LiveData until each result appears. It then checks that the shown weight
 * is still the first one and that today's stored log holds the second.
 */
package ir.aldefen.telranix.android.redesign.features.weight

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetWeightLogByDate
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.AddWeightLogViewModel
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.weightKoinModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Date

/** The add-weight screen's view model as weightKoinModule builds it, over an in-memory Room database. */
@RunWith(RobolectricTestRunner::class)
class WeightKoinModuleTest {

    /**
     * A new in-memory database is built for each test instance. allowMainThreadQueries lets the
     * DAO run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    /**
     * Koin starts when the test instance is built; stop() ends it after each test so the next
     * instance can start it again.
     */
    private val koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext())
        modules(listOf(retrofitModule, weightKoinModule, module {
            // Hands the module this test's DAO, so every weight read and write goes to the
            // in-memory tables.
            single { db.weightLogDao() }
            // no diet is active, so no progress notification is due
            single { UseCaseGetActiveDietFromLocal(fake<IDietRepository>()) }
        }))
    }.koin

    @After
    fun stop() {
        stopKoin()
        db.close()
    }

    /**
     * Polls for up to 10,000 ms, sleeping 20 ms and draining the main looper each turn so posted
     * LiveData updates land. On timeout it returns quietly and leaves the next assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aSecondWeighingOnTheSameDayEditsThatDaysLog() = runBlocking {
        val viewModel = koin.get<AddWeightLogViewModel>()

        // No log exists for today yet, so this first weighing is expected to be reported on
        // onSuccessInsert.
        viewModel.handleLog(70f)
        waitFor { viewModel.onSuccessInsert.value == true }
        // Loading today's log sets selectedWeight. After that, the second handleLog is expected to
        // be reported on onSuccessEdit.
        viewModel.getWeightLogByDate(Date())
        waitFor { viewModel.selectedWeight.value != null }
        viewModel.handleLog(71.5f)
        waitFor { viewModel.onSuccessEdit.value == true }

        // selectedWeight keeps the text read before the edit: 70f shows as "70", without a decimal
        // part.
        assertEquals("70", viewModel.selectedWeight.value)
        // Reads today's log straight through the use case inside runBlocking and expects the
        // edited 71.5.
        assertEquals(71.5f, koin.get<GetWeightLogByDate>().executeUseCase(GetWeightLogByDate.RequestValues(Date()))!!.weightAmount)
    }
}
