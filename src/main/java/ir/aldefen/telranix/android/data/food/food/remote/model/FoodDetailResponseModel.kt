/*
 * One food record with categories, names, a deletion flag and updatedAt.
 */
package ir.aldefen.telranix.android.data.food.food.remote.model

data class FoodDetailResponseModel(
    val objectId: String,
    val name: String,
    val foodCategories: List<String>,
    val similarNames: List<String>? = null,
    val isDeleted: Boolean,
    val updatedAt: Long
)
