/*
 * Pairs a string id with a food detail that carries its units; both fields can be reassigned.
 */
package ir.aldefen.telranix.android.domain.diet.model.changepackage

import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2WithUnitsDomain

data class SelectedPackageFoodDomain(
    var id: String,
    var foodId: FoodDetailV2WithUnitsDomain
)
