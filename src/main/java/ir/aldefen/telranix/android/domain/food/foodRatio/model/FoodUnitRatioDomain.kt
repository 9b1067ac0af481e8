/*
 * Holds a food's ratio for one unit; foodId may be null.
 */
package ir.aldefen.telranix.android.domain.food.foodRatio.model

data class FoodUnitRatioDomain (

	var createdAt: String,
	var _id: String,
	var ratio: Float,
	var unitId: String,
	var updatedAt: String,
	var foodId: String?
)
