package ir.aldefen.telranix.android.data.food.food.local.model

/**
 * Pairs a food with its category names for mapToV1Domain.
 */
data class V2FoodWithCategories(
    val food: FoodEntityV2,
    val categories: List<String>
)
