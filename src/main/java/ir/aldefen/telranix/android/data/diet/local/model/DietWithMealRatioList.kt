package ir.aldefen.telranix.android.data.diet.local.model

/**
 * Fasting is null when the diet has no fasting entry, and the ratio list may be empty.
 */
data class DietWithMealRatioList(
    val diet: DietEntity,
    val mealRatioList: List<DietMealRatioEntity>,
    val fasting: FastingEntity?,
)
