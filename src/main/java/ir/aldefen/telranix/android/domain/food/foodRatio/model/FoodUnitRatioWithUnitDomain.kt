/*
 * Pairs a food unit ratio with a FoodUnitV2 unit in one mutable data class.
 */
package ir.aldefen.telranix.android.domain.food.foodRatio.model

import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2

data class FoodUnitRatioWithUnitDomain (

	var foodUnitRatio: FoodUnitRatioDomain,
	var unit: FoodUnitV2
)
