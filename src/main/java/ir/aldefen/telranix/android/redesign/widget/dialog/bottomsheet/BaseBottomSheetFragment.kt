package ir.aldefen.telranix.android.redesign.widget.dialog.bottomsheet

/** The sheets' other name for the base bottom sheet. */
typealias BaseBottomSheetFragment = ir.aldefen.telranix.android.redesign.widget.bottomsheet.base.BaseBottomSheetFragment
