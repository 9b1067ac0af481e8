/*
 * Contract for saving food unit ratio lists locally; FoodUnitRatioLocalRepository implements it.
 */
package ir.aldefen.telranix.android.data.food.foodRatio.local

import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioDomain

interface IFoodUnitRatioLocalRepository {
    suspend fun createFoodUnitRatioList(foodUnitRatios: List<FoodUnitRatioDomain>)
}
