/*
 * Drives WaterLogViewModel through its three use cases over a real WaterLogRepository. The
 * repository's local side is an in-memory Room database and its remote side is a Retrofit API
 * aimed at a loopback address. Each test makes its calls, drains the main looper with Robolectric
 * and then reads the view model's LiveData. The first test inserts, edits and reads back one day's
 * log and counts insert emissions. The second reads a day that has no log and counts error
 * emissions.
 */
package ir.aldefen.telranix.android.redesign.features.water

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.water.waterlog.WaterLogRepository
import ir.aldefen.telranix.android.data.water.waterlog.local.WaterLogLocalRepository
import ir.aldefen.telranix.android.data.water.waterlog.remote.IWaterLogApi
import ir.aldefen.telranix.android.data.water.waterlog.remote.WaterLogRemoteRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.CreateWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.EditWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByDate
import ir.aldefen.telranix.android.redesign.features.water.waterlog.viewmodel.WaterLogViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import retrofit2.Retrofit
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class WaterLogViewModelTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own empty database.
     * allowMainThreadQueries lets the DAO run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    private val repository = WaterLogRepository(
        WaterLogLocalRepository(db.waterLogDao(), Dispatchers.Unconfined),
        WaterLogRemoteRepository(
            Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(IWaterLogApi::class.java)
        )
    )
    private val viewModel = WaterLogViewModel(
        CreateWaterLog(repository), EditWaterLog(repository), GetWaterLogByDate(repository)
    )

    @After
    fun close() = db.close()

    @Test
    fun aLoggedGlassIsReadBackAndEditedForItsDay() {
        val day = Date()
        var inserted = 0
        // observeForever gives the LiveData an active observer without a lifecycle; the counter
        // goes up once per emission.
        viewModel.mResponseInsert.observeForever { inserted++ }

        viewModel.insertWaterLog(WaterLog(day, false, 2))
        viewModel.editWaterLog(WaterLog(day, false, 5))
        viewModel.getWaterLogByDate(day)
        // Runs the work the three calls posted to the main looper, so the LiveData values are set
        // before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle()

        // The edit must not count as an insert. The read-back must give 5, the edited amount, not
        // the inserted 2.
        assertEquals(1, inserted)
        assertEquals(5, viewModel.mResponseGetByDate.value?.waterAmount)
    }

    @Test
    fun aDayWithoutALogFiresTheByDateError() {
        var errors = 0
        viewModel.mErrorByDate.observeForever { errors++ }

        // Five days back is 5 × 24 × 3600 × 1000 = 432,000,000 ms earlier. The fresh database
        // holds no log for that day.
        viewModel.getWaterLogByDate(Date(Date().time - 5L * 24 * 3600 * 1000))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, errors)
    }
}
