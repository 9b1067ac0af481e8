/*
 * Domain food category; only objectId must be present, name and isDeleted may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.domain.model

data class FoodCategory(
    var objectId: String,
    var name: String?,
    var isDeleted: Boolean?
)
