/*
 * Holds one mutable flag, starting false, that any caller can read or set.
 */
package android.karafs.karafsapp.ir.caloriecounter.utils

object ObjectWeightHistory {
    var FlagWeightHistory = false
}
