/*
 * Shows the goal break fragment, telling it through two boolean extras whether the break concerns
 * the water goal, the step goal, or neither.
 */
package ir.aldefen.telranix.android.redesign.features.goal.goalbreak

import android.os.Bundle

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.TelranixActivity

class GoalBreakActivity : TelranixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goal_break)
        // Both flags default to false, so an intent with neither extra gives the fragment false,
        // false.
        val isWaterGoal = intent.getBooleanExtra("IS_WATER_GOAL", false)
        val isStepGoal = intent.getBooleanExtra("IS_STEP_GOAL", false)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.o(R.id.goalBreakContainer, GoalBreakFragment.newInstance(isWaterGoal, isStepGoal))
        transaction.h()
    }
}
