/*
 * Shows the step goal fragment in edit or create mode and attaches the tracking source that opened
 * the screen.
 */
package ir.aldefen.telranix.android.redesign.features.goal.goalstep

import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.os.Bundle

import androidx.core.os.bundleOf

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.TelranixActivity

class StepGoalActivity : TelranixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_goalactivity)

        // Without the "isEdited" extra the fragment is created with editMode false.
        val editMode = intent.getBooleanExtra("isEdited", false)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.o(
            R.id.stepGoalContainer,
            StepGoalFragment.newInstance(editMode).apply {
                // Assigning arguments replaces the fragment's whole Bundle, so afterward it holds
                // only "from", which is null when the extra is absent or not a TrackingSource.
                arguments = bundleOf("from" to (intent.extras?.get("from") as? TrackingSource))
            }
        )
        transaction.h()
    }
}
