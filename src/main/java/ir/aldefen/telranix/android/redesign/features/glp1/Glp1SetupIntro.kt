package ir.aldefen.telranix.android.redesign.features.glp1

import androidx.fragment.app.FragmentManager
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment

/**
 * The lambda is not kept when the sheet is recreated, so a restored sheet found by this tag needs
 * its listener set again.
 */
internal fun FragmentManager.reattachGlp1SetupIntro(onCreate: () -> Unit) {
    (findFragmentByTag("glp1-setup-intro") as? BaseOneOptionBottomSheetFragment)?.setListener(onCreate)
}

internal fun FragmentManager.showGlp1SetupIntro(body: CharSequence, onCreate: () -> Unit) {
    // showNow commits at once and fails after state is saved. The tag check keeps a second copy
    // from opening.
    if (!isStateSaved && findFragmentByTag("glp1-setup-intro") == null) {
        BaseOneOptionBottomSheetFragment.newInstance(
            title = R.string.glp1_create_companion,
            message = R.string.glp1_entry_title,
            preMessage = body,
            imagePic = R.drawable.dose,
            callback = onCreate,
        ).showNow(this, "glp1-setup-intro")
    }
}
