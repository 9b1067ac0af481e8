/*
 * Checks that RateUsPopupFragment still records a dismissal after the fragment manager has
 * recreated it from saved state. A first activity shows the popup for the Purchase case and saves
 * its state into a bundle. A second activity is set up from that bundle and finds the restored
 * popup by its tag. The test taps its close image and reads the flag through
 * FeedbackSharedPreferences.
 */
package ir.aldefen.telranix.android.redesign.features.feedback

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.feedback.util.FeedbackSharedPreferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateUsPopupFragmentTest {

    @Test
    fun closingAPopupRestoredAfterProcessDeathRecordsItsDismissal() {
        val first = Robolectric.buildActivity(AppCompatActivity::class.java)
        first.get().setTheme(R.style.Theme_Telranix)
        first.setup()
        // The tag 'rate' is what the restored activity looks the popup up by.
        RateUsPopupFragment.newInstance(RateUsAfterWhat.Purchase).show(first.get().supportFragmentManager, "rate")
        // Idling lets the show transaction commit before the state is saved; without it the bundle
        // would hold no popup to restore.
        shadowOf(Looper.getMainLooper()).idle()
        val saved = Bundle()
        first.saveInstanceState(saved)

        // the process is gone; the activity comes back from its saved state
        val second = Robolectric.buildActivity(AppCompatActivity::class.java)
        second.get().setTheme(R.style.Theme_Telranix)
        // Setup from the saved bundle makes the fragment manager recreate the popup itself rather
        // than through newInstance.
        val activity = second.setup(saved).get()
        // The cast fails the test if no popup, or a fragment of another type, was restored under
        // the tag.
        val popup = activity.supportFragmentManager.findFragmentByTag("rate") as RateUsPopupFragment
        popup.requireView().findViewById<View>(R.id.imgCloseRateUs).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // A new preferences wrapper over the same activity reads the flag, so the dismissal must
        // have been written to preferences, not only held in the popup.
        assertTrue(FeedbackSharedPreferences(activity).isUserDismissedAfterPurchase())
    }
}
