package ir.aldefen.telranix.android.redesign.features.glp1

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper

/**
 * Call this once the dialog exists; before that only the minimum height is applied. Skipping
 * collapsed makes a downward drag hide the sheet directly.
 */
internal fun BottomSheetDialogFragment.expandFullScreen(root: View) {
    val height = DimensionHelper.getFullScreenBottomSheetHeight(requireContext())
    root.minimumHeight = height
    val behavior = (dialog as? BottomSheetDialog)?.behavior ?: return
    behavior.isFitToContents = true
    behavior.skipCollapsed = true
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
}

internal fun expandFullScreen(sheet: BottomSheetDialogFragment, root: View) = sheet.expandFullScreen(root)