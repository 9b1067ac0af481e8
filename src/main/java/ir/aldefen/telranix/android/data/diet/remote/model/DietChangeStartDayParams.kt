/*
 * Carries one integer start-day value for changing a diet's start.
 */
package ir.aldefen.telranix.android.data.diet.remote.model

data class DietChangeStartDayParams(
    val startDay: Int
)
