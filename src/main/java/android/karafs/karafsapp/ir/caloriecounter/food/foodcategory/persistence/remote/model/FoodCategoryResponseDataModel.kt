/*
 * Gson envelope for a category sync response: an updatedAt value plus the categories under the
 * JSON key data, which may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.remote.model

import com.google.gson.annotations.SerializedName

data class FoodCategoryResponseDataModel(
    var updatedAt: Long,
    @SerializedName("data")
    var foodCategories: List<FoodCategoryDetailResponseModel>?
)
