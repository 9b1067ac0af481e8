/*
 * Local recipe-category record whose fields all default to empty strings or false, so it can be
 * built with no arguments.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local.model

data class FoodRecipeCategoryEntity(
    var objectId: String = "",
    var isDeleted: Boolean = false,
    var imageUrl: String = "",
    var title: String = "",
    var isPremium: Boolean = false
)
