/*
 * Hosts the goal pop-up fragment and passes it the launching intent's context. The "fromReport"
 * flag is copied into the shared ObjectWeightHistory state before the fragment is built. The
 * fragment then gets a Bundle holding the tracking source and whether the goal scenario is type D.
 */
package ir.aldefen.telranix.android.redesign.features.goal

import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.GoalScenarioType
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectWeightHistory
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import ir.norrenix.caloriemeter.R

class GoalActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goal_pop_up)
        val transaction = supportFragmentManager.beginTransaction()
        val fromReport = intent.getBooleanExtra("fromReport", false)
        // The flag is written to process-wide state, so it stays set for later readers until
        // something else writes it.
        ObjectWeightHistory.setFlagWeightHistory(fromReport)
        // A missing extra or one of another type makes the safe cast yield null, which is not
        // equal to D, so the result is false.
        val isGoalScenarioD =
            intent.getSerializableExtra("goal_scenario_extra") as? GoalScenarioType == GoalScenarioType.GOAL_SCENARIO_TYPE_D

        transaction.o(
            R.id.goal_pop_up_container,
            GoalPopUpFragment.newInstance().apply {
                // Assigning arguments replaces the fragment's whole Bundle; "from" is null when
                // the extra is absent or is not a TrackingSource.
                arguments = bundleOf(
                    "from" to (intent.extras?.get("from") as? TrackingSource),
                    "isGoalScenarioD" to isGoalScenarioD
                )
            }
        )
        transaction.h()
    }
}
