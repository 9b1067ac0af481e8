/*
 * Shows the water goal fragment, passing it the edit flag, whether it was opened from the goal
 * flow, and the tracking source. All three are read from the intent before the fragment is
 * created.
 */
package ir.aldefen.telranix.android.redesign.features.goal.goalwater

import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.os.Bundle

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.TelranixActivity

class WaterGoalActivity : TelranixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water_goal)

        val isEdited = intent.getBooleanExtra("isEdited", false)
        val fromGoal = intent.getBooleanExtra("fromGoal", false)
        // The safe cast gives null when "from" is absent or holds another type.
        val trackingSource = intent.extras?.get("from") as? TrackingSource

        val transaction = supportFragmentManager.beginTransaction()
        // Unlike the step and goal pop-up screens, a null source is replaced with
        // TrackingSource.Unknown here, so the fragment always receives a non-null value.
        transaction
            .o(
                R.id.waterGoalContainer,
                WaterGoalFragment.newInstance(
                    editMode = isEdited,
                    fromGoal = fromGoal,
                    trackingSource ?: TrackingSource.Unknown
                )
            ).h()
    }
}
