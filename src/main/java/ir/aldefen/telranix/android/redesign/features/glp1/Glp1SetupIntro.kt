/*
 * Shows the one-option bottom sheet that introduces GLP-1 setup, and re-binds it. Both functions
 * find the sheet by the tag "glp1-setup-intro". The reattach function gives a fresh onCreate
 * callback to a sheet already present under that tag, such as one restored after recreation.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import androidx.fragment.app.FragmentManager
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment

internal fun FragmentManager.reattachGlp1SetupIntro(onCreate: () -> Unit) {
    (findFragmentByTag("glp1-setup-intro") as? BaseOneOptionBottomSheetFragment)?.setListener(onCreate)
}

internal fun FragmentManager.showGlp1SetupIntro(body: CharSequence, onCreate: () -> Unit) {
    // showNow commits at once, which throws once state is saved, so it is skipped then. The tag
    // check stops a second copy from stacking.
    if (!isStateSaved && findFragmentByTag("glp1-setup-intro") == null) {
        BaseOneOptionBottomSheetFragment.newInstance(
            primaryText = R.string.glp1_create_companion,
            title = R.string.glp1_entry_title,
            description = body,
            bottomSheetIcon = R.drawable.dose,
            onPrimary = onCreate,
        ).showNow(this, "glp1-setup-intro")
    }
}
