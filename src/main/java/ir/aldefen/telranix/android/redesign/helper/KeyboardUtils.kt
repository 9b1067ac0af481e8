package ir.aldefen.telranix.android.redesign.helper

/** The screens' name for the keyboard helper. */
typealias KeyboardUtils = KeyboardHelper
