/*
 * Food unit record in the V2 shape, keeping timestamps as strings beside a deleted flag and score.
 */
package ir.aldefen.telranix.android.domain.food.foodUnit.model

data class FoodUnitV2(
    val _id: String,
    val name: String,
    val createdAt: String,
    val updatedAt: String,
    val lastScoreUpdatedAt: String,
    val deleted: Boolean,
    val score: Int
)
