/*
 * Shows ObsaVexFragment in a single container. onCreate inflates the layout and logs the visit
 * event on every creation, including recreations. It attaches the fragment only when there is no
 * saved state. Back presses go to every attached fragment that implements BackPressHandler.
 */
package ir.aldefen.telranix.android.redesign.water

import android.os.Bundle
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.app.TelranixActivity
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.util.BackPressHandler

class ObsaVexActivity : TelranixActivity() {

    /**
     * super.onBackPressed is not called, so a back press does only what the handlers do.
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

        setContentView(R.layout.activity_water_report)

        Analytics.logEvent("waterchart_visited")

        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.ObsaVexActivityFrameContainer,
                ObsaVexFragment.newInstance()
            )
            transaction.commit()
        }
    }
}
