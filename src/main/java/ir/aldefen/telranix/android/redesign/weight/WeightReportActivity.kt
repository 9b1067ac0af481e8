/*
 * Shows WeightReportFragment in a single container. onCreate inflates activity_weight_report, logs
 * weightchart_visited each time it runs, and places the fragment only once.
 */
package ir.aldefen.telranix.android.redesign.weight

import android.os.Bundle
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.TelranixActivity
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.util.BackPressHandler

class WeightReportActivity : TelranixActivity() {

    /**
     * Each attached BackPressHandler is told of the press, in fragment manager order. The default
     * back behaviour is skipped.
     */
    override fun onBackPressed() {
        this.supportFragmentManager.fragments.forEach {
            if (it is BackPressHandler) {
                it.handleBackPress()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_weight_report)

        Analytics.logEvent("weightchart_visited")

        // With saved state, the system restores the fragment, and a replace here would throw away
        // that restored instance.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.WeightReportActivityFrameContainer,
                WeightReportFragment.newInstance()
            )
            transaction.commit()
        }

    }
}
