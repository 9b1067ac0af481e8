package ir.aldefen.telranix.android.data.food.foodunit.local.model

/**
 * Local copy of a food unit. Timestamps are kept as strings, never parsed.
 */
data class FoodUnitEntityV2(
    val id: String,

    val name: String,

    val createdAt: String,

    val updatedAt: String,

    val lastScoreUpdatedAt: String,

    val score: Int,
)
