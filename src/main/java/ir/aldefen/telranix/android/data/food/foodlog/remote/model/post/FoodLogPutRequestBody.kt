/*
 * Request body for a food log PUT; only isDeleted is non-nullable, so it must always be given.
 */
package ir.aldefen.telranix.android.data.food.foodlog.remote.model.post

data class FoodLogPutRequestBody(
    val relatedDate: Long?,
    val meal: String?,
    val foodFactId: String?,
    val size: Float?,
    val isDeleted: Boolean,
    val foodId: String? = null,
    val unitId: String? = null,
    val packageId: String? = null
)
