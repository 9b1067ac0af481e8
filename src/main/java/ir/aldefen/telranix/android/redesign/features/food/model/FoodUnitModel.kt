/*
 * Food unit record: optional id, nullable name and a deleted flag.
 */
package ir.aldefen.telranix.android.redesign.features.food.model

data class FoodUnitModel(
    val objectId: String? = null,
    val name: String?,
    val isDeleted: Boolean
)
