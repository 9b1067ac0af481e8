/*
 * One ingredient's name and amount, both as text; the mapper copies each into c_2.
 */
package ir.aldefen.telranix.android.data.food.foodrecipe.remote.model

data class FoodRecipeIngredientResponseModel(
    val name: String,
    val amount: String,
)
