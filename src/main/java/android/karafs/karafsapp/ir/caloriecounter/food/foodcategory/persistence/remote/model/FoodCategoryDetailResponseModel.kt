/*
 * Gson model for one category from the server; the JSON key deleted fills isDeleted, and the
 * mapper does not copy updatedAt.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.remote.model

import com.google.gson.annotations.SerializedName

data class FoodCategoryDetailResponseModel(
    var objectId: String,
    var name: String?,
    @SerializedName("deleted")
    var isDeleted: Boolean = false,
    val updatedAt : Long
)
