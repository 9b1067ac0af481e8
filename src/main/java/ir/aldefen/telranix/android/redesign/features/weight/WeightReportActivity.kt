/*
 * Hosts the weight report screen: onCreate sets the layout, logs a visit event and, on a fresh
 * start, adds WeightReportFragment. Back presses go to each attached fragment implementing
 * OnBackPressHandler.
 */
package ir.aldefen.telranix.android.redesign.features.weight

import android.os.Bundle
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.EventTracker
import ir.aldefen.telranix.android.redesign.app.TelranixActivity
import ir.aldefen.telranix.android.redesign.util.OnBackPressHandler

class WeightReportActivity : TelranixActivity() {
    override fun onBackPressed() {
        supportFragmentManager.fragments.forEach {
            if (it is OnBackPressHandler) {
                it.handleBackPress()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weight_report)
        // Sent on every onCreate, so a rotation counts as another visit.
        EventTracker.logEvent("weightchart_visited")
        // A non-null bundle means the fragment manager already restored the fragment, and
        // replacing it would create a duplicate.
        if (savedInstanceState == null) {
            with(supportFragmentManager.beginTransaction()) {
                replace(R.id.WeightReportActivityFrameContainer, WeightReportFragment.newInstance())
                commit()
            }
        }
    }
}
