/*
 * Keeps the blur row in the header in step with the app bar's state. The fragment registers it on
 * the app bar, and each reported state is matched by name: expanded and idle show the
 * LinearLayout, and collapsed hides it.
 */
package ir.aldefen.telranix.android.redesign.features.teaching

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.material.appbar.AppBarLayout

class AppBarStateListener(
    private val layout: LinearLayout,
    private val blurView: RealtimeBlurView
) : AppBarStateChangeListener() {

    override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
        Log.d("STATE", state.name) //Log Current State
        if (state.name == "EXPANDED") {
            //Expanded
            layout.visibility = View.VISIBLE
            blurView.visibility = View.VISIBLE
        }
        if (state.name == "IDLE") {
            layout.visibility = View.VISIBLE
            blurView.visibility = View.VISIBLE
        }

        if (state.name == "COLLAPSED") {
            //Collapsed
            layout.visibility = View.GONE
            // The blur view is set visible in every matched state, so only the row changes.
            blurView.visibility = View.VISIBLE
        }
    }
}
