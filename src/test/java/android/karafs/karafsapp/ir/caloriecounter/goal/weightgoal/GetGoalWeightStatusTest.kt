/*
 * Checks GetGoalWeightStatus.calculateGoalStatus when the change goal it needs is answered only
 * after the call has returned. Three fakes serve the repositories by method name. The weight goal
 * and weight log stores reply during the call, while the change goal store queues its reply. The
 * queued replies run after the call, and the reported state must then be WithoutWeightGoal.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.Difficulty
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoalType
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.usecase.GetGoalWeightStatus
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.util.GoalState
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.IWeightLogRepository
import ir.aldefen.telranix.android.domain.fake
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/** GetGoalWeightStatus rates the progress of the weight goal against its change goal. */
class GetGoalWeightStatusTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aGoalWhoseChangeGoalIsNotAnsweredDuringTheRatingIsNotRated() {
        // 10 kg to lose at MEDIUM, started three weeks ago at 80 kg; 75 kg now
        val goal = WeightGoal("g1", false, WeightGoalType.CHANGE, "c1", Date(System.currentTimeMillis() - 21L * 24 * 60 * 60 * 1000), null, 80f, null)
        val changeGoal = ChangeWeightGoal("c1", false, ChangeWeightGoalState.DEFAULT, 70f, Difficulty.MEDIUM)
        val log = WeightLog(Date(), false, 75f, null, null)

        // the change goal's store answers after the call has returned
        val laterAnswers = mutableListOf<() -> Unit>()
        // The weight goal store answers getAllWeightGoals at once with the single goal, passing it
        // to the listener in the first argument.
        val useCase = GetGoalWeightStatus(
            fake<IWeightGoalRepository> { name, args ->
                if (name == "getAllWeightGoals") (args[0] as RequestListener<List<WeightGoal>?>).onSuccess(listOf(goal))
                null
            },
            fake<IWeightLogRepository> { name, args ->
                when (name) {
                    "getWeightLogsBetweenDates" -> (args[2] as NewRequestListener<List<WeightLog>>).onSuccess(listOf(log))
                    "getWeightLogByLast" -> (args[0] as RequestListener<WeightLog>).onSuccess(log)
                }
                null
            },
            fake<IChangeWeightGoalRepository> { name, args ->
                if (name == "getChangeWeightGoalById") laterAnswers += { (args[0] as RequestListener<ChangeWeightGoal?>).onSuccess(changeGoal) }
                null
            }
        )

        var state: GoalState? = null
        useCase.calculateGoalStatus(goal, object : RequestListener<GoalState> {
            override fun onSuccess(response: GoalState?) { state = response }
            override fun onError(message: String?) {}
        })
        // Runs the queued replies oldest first. Because the loop repeats until the list is empty,
        // a reply that queues another is run too.
        while (laterAnswers.isNotEmpty()) laterAnswers.removeAt(0)()
        // Once the change goal has arrived late, the state reported is WithoutWeightGoal, not a
        // rating of the 75 reading against the 80 start and 70 target.
        assertEquals(GoalState.WithoutWeightGoal, state)
    }
}
