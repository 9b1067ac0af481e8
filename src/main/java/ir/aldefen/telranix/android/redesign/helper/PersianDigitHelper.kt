package ir.aldefen.telranix.android.redesign.helper

/** The screens' other name for the Persian digit helper. */
typealias PersianDigitHelper = ir.aldefen.telranix.android.redesign.util.PersianDigitHelper
