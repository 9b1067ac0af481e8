/*
 * Carries a day Int plus meal and status strings, all fixed at construction as vals.
 */
package ir.aldefen.telranix.android.data.diet.remote.model

data class UpdateDietDayMealStatusParams(
    val day: Int,
    val meal: String,
    val status: String
)
