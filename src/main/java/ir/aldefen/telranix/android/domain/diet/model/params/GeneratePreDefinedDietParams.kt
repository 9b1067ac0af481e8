/*
 * Immutable input for a predefined diet: start weight, start date, activity, diet type and method.
 */
package ir.aldefen.telranix.android.domain.diet.model.params

data class GeneratePreDefinedDietParams(
    val startWeight: Float,
    val startDate: Int,
    val activity: String,
    val dietTypeId: String,
    val method: String
)
