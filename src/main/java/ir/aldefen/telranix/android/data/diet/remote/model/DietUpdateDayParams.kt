/*
 * Pairs a day number with a cheat flag, using read-only vals, unlike the sibling models.
 */
package ir.aldefen.telranix.android.data.diet.remote.model

data class DietUpdateDayParams(
    val day: Int,
    val isCheat: Boolean
)
