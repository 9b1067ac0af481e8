/*
 * Hosts the water report screen: onCreate sets the layout, logs a visit event and, on a fresh
 * start, adds ObsaVexFragment. Back presses go to each attached fragment implementing
 * OnBackPressHandler.
 */
package ir.aldefen.telranix.android.redesign.features.water

import android.os.Bundle
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.EventTracker
import ir.aldefen.telranix.android.redesign.app.TelranixActivity
import ir.aldefen.telranix.android.redesign.util.OnBackPressHandler

class ObsaVexActivity : TelranixActivity() {
    override fun onBackPressed() {
        supportFragmentManager.fragments.forEach {
            if (it is OnBackPressHandler) {
                it.handleBackPress()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water_report)
        // Logged on every onCreate, including recreation after rotation.
        EventTracker.logEvent("waterchart_visited")
        // On recreation the fragment manager restores the existing fragment, so replacing again
        // would add a second copy.
        if (savedInstanceState == null) {
            with(supportFragmentManager.beginTransaction()) {
                replace(R.id.ObsaVexActivityFrameContainer, ObsaVexFragment.newInstance())
                commit()
            }
        }
    }
}
