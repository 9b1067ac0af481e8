package ir.aldefen.telranix.android.data.food.hatedfoods.local.model

/**
 * Stored form of a hated food; has no selected flag.
 */
data class HatedFoodEntity(

    val id: String,
    val name: String,
    val deleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
