/*
 * Holds general sync data, made up of one food category model.
 */
package ir.aldefen.telranix.android.domain.syncdata.model

import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategoryDataModel

data class SyncGeneralDataModel(
    val foodCategories: FoodCategoryDataModel
)
