/*
 * Pairs a package entry's id with that food's full detail, including its unit data.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.changepackage

import ir.aldefen.telranix.android.data.food.food.remote.model.v2.FoodDetailV2WithUnitDetail

data class SelectedPackageFood (
    var _id : String,
    var foodId: FoodDetailV2WithUnitDetail
)
