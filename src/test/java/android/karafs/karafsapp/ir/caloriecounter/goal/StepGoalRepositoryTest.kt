/*
 * Checks StepGoalRepository.syncToServer and the status handling of StepGoalLocalRepository, using
 * a real StepGoalRemoteRepository under the AppController application. The first test lets every
 * post fail and expects a single error answer for two goals. The second test plays an upload by
 * hand and checks that a goal closed by an edit during the upload keeps its new state and EDIT
 * status.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.base.db.ApplicationDatabase
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.StepGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local.StepGoalLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.StepGoalRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.host.AndroidKeyStoreStandIn

/** Step goals made on the phone are pushed to the server by StepGoalRepository.syncToServer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppController::class)
class StepGoalRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun syncOfTwoNewGoalsThatAreNotSentAnswersOnceWithTheError() {
        AndroidKeyStoreStandIn.install()
        val repository = StepGoalRepository(StepGoalLocalRepository(db.getStepGoalDao()), StepGoalRemoteRepository())
        // Two goals are created and wait to be sent, so syncToServer has two posts to make.
        repository.createGoalStep(StepGoal("a", false, Date(), null, 8000, StepGoalState.DEFAULT, null))
        repository.createGoalStep(StepGoal("b", false, Date(), null, 10000, StepGoalState.DEFAULT, null))

        // nobody is signed in, so each post fails
        val answers = mutableListOf<String>()
        // answers is read right after syncToServer returns, so the listener must be called before
        // then.
        repository.syncToServer(object : RequestListener<Void?> {
            override fun onSuccess(response: Void?) { answers += "success" }
            override fun onError(message: String?) { answers += "error" }
        })
        // Two failing posts must produce one error answer, not one per goal, and no success.
        assertEquals(listOf("error"), answers)
    }

    @Test
    fun aNewGoalClosedWhileItIsBeingSentStaysClosedAndWaitsToBeSent() {
        val local = StepGoalLocalRepository(db.getStepGoalDao())
        val repository = StepGoalRepository(local, StepGoalRemoteRepository())
        repository.createGoalStep(StepGoal("a", false, Date(), null, 8000, StepGoalState.DEFAULT, null))
        var sent: List<StepGoal>? = null
        // The NEW goals are read as the post would send them, and this copy is taken before the
        // edit below.
        local.getStepGoalByStatus(object : RequestListener<List<StepGoal>> {
            override fun onSuccess(response: List<StepGoal>?) { sent = response }
            override fun onError(message: String?) = throw AssertionError(message)
        }, ObjectStatus.NEW)

        // the user edits the goal, which closes it, before the server has answered the post
        repository.editStepGoal("a")
        // The status update comes only after the edit and is applied to the copy read before it,
        // as a late server reply would be.
        local.updateStepGoalStatus(sent!!.single())

        var edited: List<StepGoal>? = null
        local.getStepGoalByStatus(object : RequestListener<List<StepGoal>> {
            override fun onSuccess(response: List<StepGoal>?) { edited = response }
            override fun onError(message: String?) = throw AssertionError(message)
        }, ObjectStatus.EDIT)
        // The goal is found under EDIT with state EDITED, so the late status update did not undo
        // the closing edit.
        assertEquals(listOf("a" to StepGoalState.EDITED), edited!!.map { it.objectId to it.state })
    }
}
