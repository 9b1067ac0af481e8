/*
 * Base class for bottom-sheet fragments that use BaseBottomSheetDialogStyle and open fully
 * expanded. getTheme supplies the style, and onCreateDialog builds the BottomSheetDialog with it.
 */
package ir.aldefen.telranix.android.redesign.widget.components.bottomsheet

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.aldefen.telranix.android.redesign.R

abstract class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialogStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The state is set on the behavior before the dialog is returned, so the sheet opens
        // expanded rather than in the default collapsed position.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
}
