/*
 * Hosts WeightLogFragment and passes it the selectedDate and lastWeightAmount intent extras on
 * first creation. Back presses go to visible WeightBackHandlerFragment instances. The default back
 * runs only when none of them is visible.
 */
package ir.aldefen.telranix.android.redesign.weightlog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.norrenix.caloriemeter.R

class WeightActivity : AppCompatActivity() {

    override fun onBackPressed() {

        // Any visible handler sets this to true. If several handlers are visible, each of them
        // gets handleBack.
        var isHandledByFragments = false

        this.supportFragmentManager.fragments.forEach {
            if (it is WeightBackHandlerFragment) {
                if (it.isVisible) {
                    isHandledByFragments = true
                    it.handleBack()
                }
            }
        }
        if (!isHandledByFragments) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weight)


        val selectedDate = intent.getStringExtra("selectedDate")
        // This is 40f when the extra is absent. selectedDate is null if its extra is missing.
        val latestWeightAmount = intent.getFloatExtra("lastWeightAmount", 40f)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.weight_container,
                    WeightLogFragment.newInstance(selectedDate, latestWeightAmount)
                ).commit()
        }


    }
}
