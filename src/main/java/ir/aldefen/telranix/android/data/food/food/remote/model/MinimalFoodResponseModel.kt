/*
 * Holds a remote food's _id and name for mapping to the domain.
 */
package ir.aldefen.telranix.android.data.food.food.remote.model

data class MinimalFoodResponseModel(
    val _id: String,
    val name: String
)
