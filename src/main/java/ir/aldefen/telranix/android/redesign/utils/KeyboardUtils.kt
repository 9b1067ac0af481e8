package ir.aldefen.telranix.android.redesign.utils

/** The screens' name for the keyboard helper. */
typealias KeyboardUtils = ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
