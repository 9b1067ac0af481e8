/*
 * Holds one food category with a required id, and a name and deletion flag that may be null.
 */
package ir.aldefen.telranix.android.domain.food.foodcategory.model

data class FoodCategory(
    val objectId: String,
    val name: String?,
    val isDeleted: Boolean?
)
