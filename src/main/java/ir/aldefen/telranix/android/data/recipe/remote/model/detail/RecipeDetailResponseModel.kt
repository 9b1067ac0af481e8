/*
 * Holds the recipe detail payload as it comes from the server. The nullable fields have defaults,
 * but these apply only when a constructor call leaves the argument out, so an explicit null passes
 * through as null.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

data class RecipeDetailResponseModel(
    val _id: String,
    val imagePath: String? = "ava",
    val video: String?,
    val ingredients: List<IngredientResponseModel>,
    val instructions: List<InstructionResponseModel>,
    val food: RecipeFoodResponseModel,
    val serving: Int,
    val time: Int,
    val bookmark: Boolean? = false,
    val free: Boolean,
    val weight: Int,
    val impressions: Int? = 0,
    val likes: Int? = 0,
    val description: String? = ""
)
