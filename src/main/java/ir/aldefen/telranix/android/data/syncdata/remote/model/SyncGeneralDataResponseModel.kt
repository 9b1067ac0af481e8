/*
 * Server response for general sync, holding one non-null food categories section that
 * SyncDataRemoteMapper wraps.
 */
package ir.aldefen.telranix.android.data.syncdata.remote.model

import ir.aldefen.telranix.android.data.food.foodcategory.remote.model.FoodCategoryResponseModel

data class SyncGeneralDataResponseModel(
    val foodCategories: FoodCategoryResponseModel
)
