/*
 * Hosts the water-goal screen by reading the edit flag, the from-goal flag and the tracking source
 * from the launching intent, then handing all three to a WaterGoalFragment placed in the
 * container.
 */
package ir.aldefen.telranix.android.redesign.goal.goalwater

import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.os.Bundle
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.TelranixActivity

class WaterGoalActivity : TelranixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water_goal)
        // Both boolean extras fall back to false when the launcher leaves them out.
        val isEdited = intent.getBooleanExtra("isEdited", false)
        val fromGoal = intent.getBooleanExtra("fromGoal", false)
        // as? gives null both when the extra is absent and when it holds another type, and the
        // call below swaps that null for TrackingSource.Unknown so the fragment never gets a null
        // source.
        val from = (intent.extras?.get("from") as? TrackingSource)
        supportFragmentManager.beginTransaction().also {
            it.replace(
                R.id.waterGoalContainer,
                WaterGoalFragment.newInstance(
                    isEdited = isEdited,
                    fromGoal = fromGoal,
                    from = from ?: TrackingSource.Unknown
                )
            )
        }.commit()
    }

}
