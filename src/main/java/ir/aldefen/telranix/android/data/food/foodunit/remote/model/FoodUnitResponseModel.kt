/*
 * Pairs the food unit records with an updatedAt value, and the list itself may be null.
 */
package ir.aldefen.telranix.android.data.food.foodunit.remote.model

data class FoodUnitResponseModel(
    val updatedAt: Long,

    val foodUnits: List<FoodUnitDetailResponseModel>?,
)
