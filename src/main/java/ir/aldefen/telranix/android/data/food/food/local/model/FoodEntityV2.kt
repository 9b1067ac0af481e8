package ir.aldefen.telranix.android.data.food.food.local.model

/**
 * Timestamps are kept as strings and the mappers copy them unparsed.
 */
data class FoodEntityV2(
    val id: String,

    val name: String,
    val primaryFoodUnitId: String,

    val similarNames: List<String>,
    val barCodes: List<String>,

    val deleted: Boolean,

    val score: Int,


    val createdAt: String,
    val updatedAt: String,
    val lastScoreUpdatedAt: String
)
