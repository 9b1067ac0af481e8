/*
 * Carries a remote recipe response: an update timestamp and a nullable list of recipe details.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.remote

data class FoodRecipeResponseDataModel(

        var updatedAt: Long,

        var foodRecipes: List<FoodRecipeDetailResponseDataModel>?
)
