/*
 * One meal's log entry: diet, day, meal and status, all strings.
 */
package ir.aldefen.telranix.android.domain.diet.model

data class DietMealLogDomain(
    var dietId: String,
    var day: String,
    var meal: String,
    var status: String
)
