/*
 * Hosts the weight-entry screen, placing AddWeightFragment in its container with the selected date
 * and last weight taken from the launching intent.
 */
package ir.aldefen.telranix.android.redesign.features.weightlog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.norrenix.caloriemeter.R

class WeightActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weight)

        val selectedDate = intent.getStringExtra("selectedDate")
        // Falls back to 40 when the extra is absent, while selectedDate is null when its extra is
        // missing.
        val lastWeightAmount = intent.getFloatExtra("lastWeightAmount", 40f)

        // Runs only on first creation; on recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().also {
                it.replace(
                        R.id.weight_container,
                        AddWeightFragment.newInstance(selectedDate, lastWeightAmount)
                )
                it.commit()
            }
        }
    }
}
