/*
 * Carries one recipe's detail: media, ingredient and instruction lists, its linked food entry,
 * numeric counts, and nullable fields such as bookmark and likes that default when omitted.
 */
package ir.aldefen.telranix.android.domain.recipe.model.detail

data class RecipeDetailModel(
    val _id: String,
    val image: String? = "ava",
    val video: String?,
    val ingredients: List<IngredientModel>,
    val instructions: List<InstructionModel>,
    val recipeFood: RecipeFoodModel,
    val serving: Int,
    val time: Int,
    val bookmark: Boolean? = false,
    val free: Boolean,
    val weight: Int,
    val impressions: Int? = 0,
    val likes: Int? = 0,
    val description: String? = ""
)
