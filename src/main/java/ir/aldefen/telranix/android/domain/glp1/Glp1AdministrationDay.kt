/*
 * Pairs a day value with whether an administration occurred on it.
 */
package ir.aldefen.telranix.android.domain.glp1

data class Glp1AdministrationDay(
    val day: String,
    val administered: Boolean,
)
