/*
 * Same ratio record shape, except that the unit field carries a full unit detail model instead of
 * only its id.
 */
package ir.aldefen.telranix.android.data.food.foodRatio.remote.model

import ir.aldefen.telranix.android.data.food.foodunit.remote.model.FoodUnitV2DetailDataModel

data class FoodUnitRatioWithUnitDetail(
    var createdAt: String, var _id: String, var ratio: Float, var unitId: FoodUnitV2DetailDataModel,
    var updatedAt: String, var foodId: String?
)
