/*
 * Top level of the nesting: a method holds categories, each holding DietTypeInfoResponseModel
 * entries, plus a list of Difficulty calorie entries.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.type

import ir.aldefen.telranix.android.data.diet.remote.model.difficulty.Difficulty

data class DietTypeMethodsResponseModel (
    var method:String,
    var weightFixCalorie : Int,
    var categories:List<DietTypeCategoriesResponseModel>,
    var calories:List<Difficulty>
)
