/*
 * Pairs a Float weight with a day string that may be null.
 */
package ir.aldefen.telranix.android.domain.glp1

data class Glp1Weight(val weight: Float, val day: String?)
