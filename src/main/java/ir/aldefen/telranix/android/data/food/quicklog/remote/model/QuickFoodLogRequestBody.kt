/*
 * Carries the same fields as QuickFoodLogDetailResponseModel, except that name may be null here.
 */
package ir.aldefen.telranix.android.data.food.quicklog.remote.model

data class QuickFoodLogRequestBody(
    val objectId: String,
    val calorie: Float,
    val meal: String,
    val name: String?,
    val relatedDate: Long,
    val isDeleted: Boolean,
    val protein: Float?,
)
