/*
 * Opens the goal setting screen: it reads the difficulty, target weight, goal id and start weight
 * from the intent and passes them to the goal setting fragment it places in the container. Missing
 * float extras become 0, and missing string extras become null.
 */
package ir.aldefen.telranix.android.redesign.goal

import android.os.Bundle
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.TelranixActivity

class GoalSettingActivity : TelranixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goal_setting)
        val key = intent.getStringExtra("difficulty")
        val target = intent.getFloatExtra("target", 0F)
        val changeWeightGoalId = intent.getStringExtra("changeWeightGoalId")
        val startWeight = intent.getFloatExtra("startWeight",0F)
        supportFragmentManager.beginTransaction().replace(R.id.goalSettingFrameContainer, GoalSettingFragment.newInstance(key, target,changeWeightGoalId, startWeight)).commit()
    }
}
