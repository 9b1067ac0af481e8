/*
 * Gathers weights, start date, activity, food and health lists, diet type and method into one
 * immutable value.
 */
package ir.aldefen.telranix.android.domain.diet.model.params

/**
 * Calorie, difficulty and pregnancy date must always be passed, possibly as null; fasting fields
 * and breastfeeding date default to null.
 */
data class GenerateDietParams(
    val startWeight: Float,
    val goalWeight: Float,
    val startDate: Int,
    val selectedCalorie: Int?,
    val goal: String,
    val activity: String,
    val difficulty: String?,
    val pregnancyDate: Long?,
    val breastFeedingDate: Long? = null,
    val hatedFoods: List<String>,
    val diseases: List<String>,
    val specialTypes: List<String>,
    val dietTypeId: String,
    val fastingDays: List<String>? = null,
    val fastingTime: Long? = null,
    val sex: String,
    val height: Int,
    val method: String
)
