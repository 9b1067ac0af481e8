/*
 * Holds one category as returned by the server, and isDeleted defaults to false.
 */
package ir.aldefen.telranix.android.data.food.foodcategory.remote.model

data class FoodCategoryDetailResponseModel(
        val objectId: String,
        val name: String?,
        val isDeleted: Boolean = false,
        val updatedAt: Long
)
