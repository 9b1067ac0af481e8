/*
 * Describes one dashboard day by its date, weekday and a nullable administered flag.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class DashboardAdministrationDay(
    val date: String?,
    val weekday: String?,
    val isAdministered: Boolean?
)
