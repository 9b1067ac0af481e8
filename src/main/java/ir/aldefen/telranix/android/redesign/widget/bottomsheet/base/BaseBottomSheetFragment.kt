package ir.aldefen.telranix.android.redesign.widget.bottomsheet.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.aldefen.telranix.android.redesign.R

/** The base of the app's bottom sheets: a bottom-sheet dialog fragment in the app's bottom-sheet style. */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    override fun getTheme(): Int = R.style.BaseBottomSheetDialogStyle
}
