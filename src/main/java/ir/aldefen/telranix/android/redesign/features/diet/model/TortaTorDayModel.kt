/*
 * Pairs a day and title with private description and image values and a mutable selected flag.
 */
package ir.aldefen.telranix.android.redesign.features.diet.model

data class TortaTorDayModel(
    val day: Int,
    val title: Int,
    private val description: Int,
    private val imageRecourseID: Int,
    var selected: Boolean
)
