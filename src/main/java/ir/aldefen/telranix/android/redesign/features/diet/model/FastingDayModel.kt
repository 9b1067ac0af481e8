/*
 * Pairs an integer day and title with a mutable selected flag.
 */
package ir.aldefen.telranix.android.redesign.features.diet.model

data class FastingDayModel(
    val title: Int,
    val day: Int,
    var selected: Boolean
)
