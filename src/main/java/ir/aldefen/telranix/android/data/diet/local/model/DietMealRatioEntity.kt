package ir.aldefen.telranix.android.data.diet.local.model

/**
 * One meal's ratio for a diet, with min and max bounds; all three are stored as Float.
 */
data class DietMealRatioEntity(
    val _id: String,
    val dietId: String,
    val meal: String,
    val meal_txt: String,
    val type: String,
    val ratio: Float,
    val min: Float,
    val max: Float,
)
