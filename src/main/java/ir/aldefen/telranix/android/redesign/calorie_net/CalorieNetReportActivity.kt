/*
 * Hosts CalorieNetReportFragment in the activity's frame container and hands back presses to
 * fragments. On a back press, every attached fragment implementing BackPressHandler is asked to
 * handle it.
 */
package ir.aldefen.telranix.android.redesign.calorie_net

import android.os.Bundle

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.TelranixActivity
import ir.aldefen.telranix.android.redesign.util.BackPressHandler

class CalorieNetReportActivity : TelranixActivity() {
    /**
     * super is not called, so the default back handling never runs here. Closing the screen is
     * left to the handlers.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments.forEach {
            // The null check skips empty entries in the fragment list.
            if (it != null && it is BackPressHandler)
                it.handleBackPress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calorie_net_report)
        val fragmentManager = supportFragmentManager.beginTransaction()
        fragmentManager.r(R.id.CalorieNetReportActivityFrameContainer, CalorieNetReportFragment.newInstance())
        fragmentManager.j()
    }
}
