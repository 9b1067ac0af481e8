/*
 * Declares how a list of food unit ratios gets stored.
 */
package ir.aldefen.telranix.android.domain.food.foodRatio

import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioDomain

interface IFoodUnitRatioRepository {

    suspend fun createFoodUnitRatioList(foodUnitRatios: List<FoodUnitRatioDomain>)
}
