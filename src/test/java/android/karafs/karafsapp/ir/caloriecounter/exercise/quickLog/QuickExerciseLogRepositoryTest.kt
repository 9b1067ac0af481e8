/*
 * Checks that a quick exercise log created through QuickExerciseLogRepository is stored on the
 * phone with status NEW. The test keeps its own handle on the local repository so that it can
 * query by status after the create call. The remote side comes from fake() with no arguments.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog

import android.karafs.karafsapp.ir.caloriecounter.base.db.ApplicationDatabase
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.QuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local.QuickExerciseLogLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.fake
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Quick exercise logs the user makes wait on the phone until a sync sends them. */
@RunWith(RobolectricTestRunner::class)
class QuickExerciseLogRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Builds a RequestListener that passes the response to result and turns any onError into an
     * AssertionError, so an error reply fails the test at once.
     */
    private fun <T> listener(result: (T?) -> Unit) = object : RequestListener<T> {
        override fun onSuccess(response: T?) = result(response)
        override fun onError(message: String?) = throw AssertionError(message)
    }

    @Test
    fun aLogTheUserCreatesWaitsToBeSent() {
        val local = QuickExerciseLogLocalRepository(db.quickExerciseLogDao())
        QuickExerciseLogRepository(local, fake())
            .createQuickExerciseLog(QuickExerciseLog("q1", false, Date(), Date(), "run", 120f), listener {})

        var waiting: List<QuickExerciseLog>? = null
        // waiting is set only if the NEW rows are answered before this call returns, so waiting!!
        // fails otherwise.
        local.getQuickExerciseLogByStatus(listener { waiting = it }, ObjectStatus.NEW)
        assertEquals(listOf("q1"), waiting!!.map { it.objectId })
    }
}
