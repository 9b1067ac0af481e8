/*
 * Holds a unit's id and name as received in a remote response.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

data class RecipeFoodUnitRatioUnitResponseModel(
    val _id: String,
    val name: String
)
