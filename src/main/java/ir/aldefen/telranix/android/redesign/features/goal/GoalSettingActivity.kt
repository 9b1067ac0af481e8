/*
 * Shows the goal setting fragment and forwards four intent extras to
 * GoalSettingFragment.newInstance unchanged, apart from default values.
 */
package ir.aldefen.telranix.android.redesign.features.goal

import android.os.Bundle

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.TelranixActivity

class GoalSettingActivity : TelranixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goal_setting)
        // The difficulty and changeWeightGoalId strings are null when their extras are absent.
        val difficulty = intent.getStringExtra("difficulty")
        // An absent target or startWeight arrives as 0f, so the fragment cannot tell a missing
        // value from a weight of zero.
        val targetWeight = intent.getFloatExtra("target", 0f)
        val changeWeightGoalId = intent.getStringExtra("changeWeightGoalId")
        val startWeight = intent.getFloatExtra("startWeight", 0f)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.o(
            R.id.goalSettingFrameContainer,
            GoalSettingFragment.newInstance(difficulty, targetWeight, changeWeightGoalId, startWeight)
        )
        transaction.h()
    }
}
