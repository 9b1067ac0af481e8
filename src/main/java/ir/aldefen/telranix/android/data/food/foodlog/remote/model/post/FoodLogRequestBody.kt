/*
 * Food log request body; unlike the PUT body, it carries objectId and createdAt instead of
 * isDeleted, and every field is nullable.
 */
package ir.aldefen.telranix.android.data.food.foodlog.remote.model.post

data class FoodLogRequestBody(
    val objectId: String?,
    val relatedDate: Long?,
    val meal: String?,
    val foodFactId: String?,
    val size: Float?,
    val createdAt: Long?,
    val foodId: String? = null,
    val unitId: String? = null,
    val packageId: String? = null
)
