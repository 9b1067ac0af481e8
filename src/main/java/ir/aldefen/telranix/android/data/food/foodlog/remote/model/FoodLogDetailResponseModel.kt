/*
 * One food log entry as the server sends it; the two dates are epoch milliseconds and meal is a
 * raw name string.
 */
package ir.aldefen.telranix.android.data.food.foodlog.remote.model

data class FoodLogDetailResponseModel(
    val objectId: String,
    val isDeleted: Boolean,
    val addDate: Long,
    val relatedDate: Long,
    val meal: String,
    val foodFactId: String?,
    val size: Float,
    val foodId: String? = null,
    val unitId: String? = null,
    val packageId: String? = null
)
