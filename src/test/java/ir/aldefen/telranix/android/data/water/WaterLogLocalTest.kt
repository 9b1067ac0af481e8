/*
 * Tests the water log DAO and local repository on an in-memory Room database. One test edits
 * amounts and checks the status change each edit causes. The other reads a log back by its day
 * through the repository.
 */
package ir.aldefen.telranix.android.data.water

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.water.waterlog.local.WaterLogLocalRepository
import ir.aldefen.telranix.android.data.water.waterlog.local.model.WaterLogEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class WaterLogLocalTest {

    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun editingALogChangesItsAmountAndMarksASyncedLogEdited() {
        val dao = db.waterLogDao()
        // The first log is inserted as already synced. The second takes the entity's default
        // status, which the last assertion shows to be NEW.
        dao.insert(listOf(WaterLogEntity(20240101, false, 500, ObjectStatus.SYNC), WaterLogEntity(20240102, false, 200)))

        // editWaterLog finds the log by its day key and sets the new amount.
        dao.editWaterLog(750, 20240101)
        dao.editWaterLog(300, 20240102)

        val synced = dao.getWaterLogByDate(20240101)!!
        assertEquals(750, synced.waterAmount)
        // A synced log turns EDIT, while a NEW log stays NEW after the same kind of edit.
        assertEquals(ObjectStatus.EDIT, synced.status)
        assertEquals(ObjectStatus.NEW, dao.getWaterLogByDate(20240102)?.status)
    }

    @Test
    fun theRepositoryReadsBackALogByItsDay() = runBlocking {
        val repository = WaterLogLocalRepository(db.waterLogDao(), Dispatchers.Unconfined)
        val day = Date()

        repository.createWaterLog(WaterLog(day, false, 400))

        assertEquals(400, repository.getWaterLogByDate(day)?.waterAmount)
        // A date three days earlier (259,200,000 ms) finds no log, so the lookup is by day, not by
        // the whole stored time.
        assertNull(repository.getWaterLogByDate(Date(day.time - 3L * 24 * 3600 * 1000)))
    }
}
