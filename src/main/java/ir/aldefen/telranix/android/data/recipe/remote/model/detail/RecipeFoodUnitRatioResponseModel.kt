/*
 * Describes one unit ratio of a recipe food, with its unit and string timestamps.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

data class RecipeFoodUnitRatioResponseModel(
    val createdAt: String,
    val _id: String,
    val ratio: Float,
    val unitId: RecipeFoodUnitRatioUnitResponseModel,
    val updatedAt: String
)
