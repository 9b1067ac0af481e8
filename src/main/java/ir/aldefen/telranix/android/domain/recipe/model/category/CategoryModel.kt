/*
 * Category with separate images for its selected and deselected states.
 */
package ir.aldefen.telranix.android.domain.recipe.model.category

data class CategoryModel(
    val _id: String,
    val name: String,
    val selectImage: String,
    val deselectImage: String
)
