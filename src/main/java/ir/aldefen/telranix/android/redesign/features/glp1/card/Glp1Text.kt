/*
 * Holds an integer res with an optional integer arg that defaults to null.
 */
package ir.aldefen.telranix.android.redesign.features.glp1.card

data class Glp1Text(val res: Int, val arg: Int? = null)
