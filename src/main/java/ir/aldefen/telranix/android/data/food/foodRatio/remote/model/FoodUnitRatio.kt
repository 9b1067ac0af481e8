/*
 * Mutable data holder pairing a unit id and an optional food id with a float ratio.
 */
package ir.aldefen.telranix.android.data.food.foodRatio.remote.model

data class FoodUnitRatio(
    var createdAt: String, var _id: String, var ratio: Float, var unitId: String, var updatedAt: String, var foodId: String?
)
