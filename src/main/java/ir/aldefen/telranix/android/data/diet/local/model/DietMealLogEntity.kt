/*
 * Plain value with no Room annotation, giving a status to one diet meal on a day.
 */
package ir.aldefen.telranix.android.data.diet.local.model

data class DietMealLogEntity(
    val dietId: String,
    val day: String,
    val meal: String,
    val status: String,
)
