/*
 * Remote data model for a food unit: identifier, name, timestamp strings, deleted flag and integer
 * score.
 */
package ir.aldefen.telranix.android.data.food.foodunit.remote.model

data class FoodUnitV2DetailDataModel(
    val _id : String,
    val name : String,
    val createdAt : String,
    val updatedAt : String,
    val lastScoreUpdatedAt : String,
    val deleted : Boolean,
    val score : Int,
)
