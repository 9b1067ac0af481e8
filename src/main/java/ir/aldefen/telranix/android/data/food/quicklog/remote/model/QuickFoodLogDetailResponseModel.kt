/*
 * Holds one quick food log entry, which QuickFoodLogRemoteMapper.mapToDomain converts into a
 * domain QuickFoodLog.
 */
package ir.aldefen.telranix.android.data.food.quicklog.remote.model

data class QuickFoodLogDetailResponseModel(
    val objectId: String,
    val calorie: Float,
    val meal: String,
    val relatedDate: Long,
    val isDeleted: Boolean,
    val name: String,
    val protein: Float?,
)
