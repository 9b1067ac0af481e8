/*
 * Holds one recipe as received from the remote source; FoodRecipeRemoteMapper copies each field
 * into the domain type a_2, and imageUrl is the only nullable field.
 */
package ir.aldefen.telranix.android.data.food.foodrecipe.remote.model

data class FoodRecipeDetailResponseModel(
    val objectId: String,
    val isDeleted: Boolean,
    val duration: Number,
    val personCount: Int,
    val title: String,
    val description: String,
    val categoryIds: List<String>,
    val ingredients: List<FoodRecipeIngredientResponseModel>,
    val direction: String,
    val imageUrl: String?,
    val foodFactId: String,
    val isPremium: Boolean,
)
