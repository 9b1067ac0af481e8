/*
 * Holds one recipe in mutable fields: its category ids, ingredient list, serving count, duration,
 * and image, which is the only nullable field.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model

data class FoodRecipe(
    var objectId: String,
    var isDeleted: Boolean,
    var categoryIds: List<String>,
    var duration: Number,
    var personCount: Int,
    var title: String,
    var description: String,
    var ingredients: List<IngredientsDomainModel>,
    var direction: String,
    var foodFactId: String,
    var image: String?,
    var isPremium:Boolean
)
