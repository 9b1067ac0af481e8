/*
 * Carries one remote category with an image for its selected state and one for its deselected
 * state.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.category

data class CategoryResponseModel(
    val _id: String,
    val name: String,
    val selectImage: String,
    val deselectImage: String
)
