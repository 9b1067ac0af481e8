/*
 * Hosts the goal-break screen by reading the water and step flags from the launching intent and
 * placing a GoalBreakFragment built from them in the layout's container.
 */
package ir.aldefen.telranix.android.redesign.goal.goalbreak

import android.os.Bundle
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.TelranixActivity

class GoalBreakActivity : TelranixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goal_break)
        // A missing extra reads as false, so a plain launch gives a fragment with both flags off.
        val isWaterGoal = intent.getBooleanExtra("IS_WATER_GOAL", false)
        val isStepGoal = intent.getBooleanExtra("IS_STEP_GOAL", false)
        supportFragmentManager.beginTransaction().also {
            it.replace(
                R.id.goalBreakContainer,
                GoalBreakFragment.newInstance(isWaterGoal, isStepGoal)
            )
        }.commit()
    }
}
