/*
 * Tests step logs on a fresh in-memory ApplicationDatabase. One test calls the DAO directly with
 * raw StepLogEntity rows. The other saves through the CreateStepLog use case and reads back
 * through GetStepLogByDate, both over the same StepLogRepository. Each use case is driven the same
 * way: set its request values, attach a callback, then call run(). JUnit makes a new test instance
 * for every test, so each test gets its own database, which @After closes.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog

import android.karafs.karafsapp.ir.caloriecounter.base.db.ApplicationDatabase
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.usecase.CreateStepLog
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.usecase.GetStepLogByDate
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.StepLogRepository
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local.StepLogLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local.model.StepLogEntity
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote.StepLogRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class StepLogTest {

    /**
     * allowMainThreadQueries lets the DAO and the use cases run on the test thread without being
     * rejected by Room.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = db.stepLogDao()

    @After
    fun close() = db.close()

    @Test
    fun editStepLogSetsTheAmountAndMarksASyncedRowChanged() {
        // The entity's fields are, in order, the integer day key, a flag, the step amount and the
        // sync status.
        dao.createStepLog(StepLogEntity(20240105, false, 100, ObjectStatus.SYNC))
        dao.createStepLog(StepLogEntity(20240106, false, 50, ObjectStatus.NEW))

        // editStepLog takes the new amount first and the day key second.
        dao.editStepLog(300, 20240105)

        // The row that was SYNC comes back with amount 300 and status EDIT, so it is marked as
        // changed since its last sync.
        assertEquals(StepLogEntity(20240105, false, 300, ObjectStatus.EDIT), dao.getStepLogByDate(20240105))
        // The row under the other key keeps both its amount and its NEW status.
        assertEquals(StepLogEntity(20240106, false, 50, ObjectStatus.NEW), dao.getStepLogByDate(20240106))
        // A key with no row gives null rather than an exception.
        assertNull(dao.getStepLogByDate(20240107))
    }

    @Test
    fun aStepLogSavedByOneUseCaseIsReadByDate() {
        // Both use cases share this one repository, so the read below sees the write made through
        // it.
        val repository = StepLogRepository(StepLogLocalRepository(dao), StepLogRemoteRepository())
        // GregorianCalendar months count from zero. The same Date object is used for both the
        // write and the read, so the two lookups agree.
        val day = GregorianCalendar(2024, 0, 5).time
        // The create use case's callback is ignored, so a failed save would only show up as a null
        // found below.
        run(CreateStepLog(repository), CreateStepLog.RequestValues(StepLog(day, false, 4200)))

        var found: StepLog? = null
        var error: String? = null
        // The callback only writes to found or error, which lets the asserts tell success apart
        // from a reported error.
        GetStepLogByDate(repository).apply {
            setRequestValues(GetStepLogByDate.RequestValues(day))
            useCaseCallback = object : UseCase.UseCaseCallback<GetStepLogByDate.ResponseValues> {
                override fun onSuccess(response: GetStepLogByDate.ResponseValues) { found = response.stepLog }
                override fun onError(message: String) { error = message }
            }
            // The asserts read found right after run() returns, so the callback must have been
            // called synchronously.
            run()
        }

        // assertEquals relies on StepLog's equals to compare the date, the flag and the amount.
        assertEquals(StepLog(day, false, 4200), found)
        assertNull(error)
    }

    /**
     * Runs a use case whose result the test does not check: it sets the values, attaches a
     * callback that does nothing, then calls run().
     */
    private fun <Q : UseCase.RequestValue, P : UseCase.ResponseValue> run(useCase: UseCase<Q, P>, values: Q) {
        useCase.setRequestValues(values)
        useCase.useCaseCallback = object : UseCase.UseCaseCallback<P> {
            override fun onSuccess(response: P) {}
            override fun onError(message: String) {}
        }
        useCase.run()
    }
}
