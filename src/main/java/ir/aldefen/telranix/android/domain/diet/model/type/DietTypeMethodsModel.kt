/*
 * Bundles a diet method with an integer weight calorie value, its diet type categories and a list
 * of difficulty entries.
 */
package ir.aldefen.telranix.android.domain.diet.model.type

import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain

data class DietTypeMethodsModel(
    var method: DietMethod,
    var weightFixCalorie: Int,
    var categories: List<DietTypeCategoriesModel>,
    var calories: List<DifficultyDomain>,
)
