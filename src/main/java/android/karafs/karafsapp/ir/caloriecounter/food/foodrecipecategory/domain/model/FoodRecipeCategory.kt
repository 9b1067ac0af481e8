/*
 * Describes a recipe category: its id, title, image URL, and deleted and premium flags.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model

data class FoodRecipeCategory(
        var objectId: String,

        var isDeleted: Boolean,

        var imageUrl: String,

        var title: String,

        var isPremium: Boolean
)
