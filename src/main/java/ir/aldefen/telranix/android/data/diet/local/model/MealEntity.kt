package ir.aldefen.telranix.android.data.diet.local.model

/**
 * A meal within one day, linked by dayId, with its meal name and status strings.
 */
data class MealEntity(
    val id: String,
    val dayId: String,
    val meal: String,
    val status: String,
)
