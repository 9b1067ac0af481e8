/*
 * Groups one meal with its meal-food entries and the food details with units.
 */
package ir.aldefen.telranix.android.domain.diet.model

import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2WithUnitsDomain

data class CMeal(
    var meal: MealDomain,
    var mealFoods: List<MealFoodDomain>,
    var foods: List<FoodDetailV2WithUnitsDomain>,
)
