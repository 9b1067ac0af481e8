/*
 * Domain-side entry point for saving food unit ratios: it hands each list unchanged to the local
 * repository, which maps it and writes it on a background dispatcher.
 */
package ir.aldefen.telranix.android.data.food.foodRatio

import ir.aldefen.telranix.android.data.food.foodRatio.local.IFoodUnitRatioLocalRepository
import ir.aldefen.telranix.android.domain.food.foodRatio.IFoodUnitRatioRepository
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioDomain

class FoodUnitRatioRepository(private val foodUnitRatioLocalRepository: IFoodUnitRatioLocalRepository) :
    IFoodUnitRatioRepository {
    override suspend fun createFoodUnitRatioList(foodUnitRatios: List<FoodUnitRatioDomain>) {
        foodUnitRatioLocalRepository.createFoodUnitRatioList(foodUnitRatios)
    }
}
