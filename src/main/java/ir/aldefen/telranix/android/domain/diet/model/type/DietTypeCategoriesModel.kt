/*
 * Groups a list of diet types under one category, along with its goal and disabled flag.
 */
package ir.aldefen.telranix.android.domain.diet.model.type

import ir.aldefen.telranix.android.domain.diet.model.DietGoal

data class DietTypeCategoriesModel(
    var _id: String,
    var name: String,
    var disable: Boolean,
    var createdAt: String,
    var goal: DietGoal,
    var dietTypes: List<DietTypeInfoModel>,
)
