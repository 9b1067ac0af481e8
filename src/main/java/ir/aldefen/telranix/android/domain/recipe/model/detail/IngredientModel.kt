/*
 * Combines an amount with a food and its unit; both descriptions default to null when omitted.
 */
package ir.aldefen.telranix.android.domain.recipe.model.detail

data class IngredientModel(
    val _id: String,
    val amount: Float,
    val food: IngredientFoodModel,
    val unit: IngredientFoodUnitModel,
    val unitDescription: String? = null,
    val description: String? = null
)
