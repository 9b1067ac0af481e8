package ir.aldefen.telranix.android.redesign.widget.bottomsheet.common

/** The sheets' other name for the base bottom sheet. */
typealias BaseBottomSheetFragment = ir.aldefen.telranix.android.redesign.widget.bottomsheet.base.BaseBottomSheetFragment
