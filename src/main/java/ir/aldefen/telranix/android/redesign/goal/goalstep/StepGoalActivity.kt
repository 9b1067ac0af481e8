/*
 * Hosts the step-goal screen by placing a StepGoalFragment in its container, built from the
 * intent's edit flag and given the tracking source it was opened from.
 */
package ir.aldefen.telranix.android.redesign.goal.goalstep

import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.os.Bundle
import androidx.core.os.bundleOf
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.TelranixActivity

class StepGoalActivity : TelranixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_goalactivity)
        // An absent extra counts as not edited.
        val isEdited = intent.getBooleanExtra("isEdited", false)
        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.stepGoalContainer, StepGoalFragment.newInstance(isEdited).apply {
                // The source is read as an untyped extra and cast with as?, so a missing value or
                // one of another type is stored under "from" as null.
                arguments =
                    bundleOf(
                        "from" to (intent.extras?.get("from") as? TrackingSource)
                    )
            })
        }.commit()
    }
}
