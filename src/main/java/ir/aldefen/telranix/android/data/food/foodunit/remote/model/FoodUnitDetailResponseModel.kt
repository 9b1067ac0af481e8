/*
 * Holds one food unit record from the server; only objectId and name are nullable.
 */
package ir.aldefen.telranix.android.data.food.foodunit.remote.model

data class FoodUnitDetailResponseModel(
    val objectId: String?,

    val name: String?,

    val updatedAt: Long,

    val isDeleted: Boolean = false,
)
