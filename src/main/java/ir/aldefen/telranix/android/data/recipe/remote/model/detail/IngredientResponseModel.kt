/*
 * One ingredient line: amount, nested food and unit, plus two optional notes.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

data class IngredientResponseModel(
        val _id: String,
        val amount: Float,
        val food: IngredientFoodResponseModel,
        val unit: IngredientFoodUnitResponseModel,
        val unitDescription: String? = null,
        val description: String? = null
)
