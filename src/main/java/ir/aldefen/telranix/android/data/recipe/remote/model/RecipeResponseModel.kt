/*
 * Carries one remote recipe; likes default to 0, bookmark to false, and video may be null.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model

data class RecipeResponseModel(
    val _id: String,
    val name: String,
    val image: String,
    val video: String?,
    val likes: Int? = 0,
    val bookmark: Boolean? = false,
    val free: Boolean
)
