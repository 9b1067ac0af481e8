/*
 * Hosts the calorie net report screen: onCreate sets the layout and puts CalorieNetReportFragment
 * in the frame container, and back presses go to each attached fragment implementing
 * OnBackPressHandler.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet

import android.os.Bundle
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.TelranixActivity
import ir.aldefen.telranix.android.redesign.util.OnBackPressHandler

class CalorieNetReportActivity : TelranixActivity() {

    /**
     * super.onBackPressed is never called, so leaving the screen is up to those fragments.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments.forEach {
            if (it is OnBackPressHandler) {
                it.handleBackPress()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calorie_net_report)
        with(supportFragmentManager.beginTransaction()) {
            replace(R.id.CalorieNetReportActivityFrameContainer, CalorieNetReportFragment.newInstance())
            commit()
        }
    }
}
