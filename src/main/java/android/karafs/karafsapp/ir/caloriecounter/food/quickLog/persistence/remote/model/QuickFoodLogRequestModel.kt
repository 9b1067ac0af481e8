/*
 * Holds the fields of one quick food log entry; unlike QuickFoodLogDetailResponseDataModel, both
 * name and protein may be null here.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.model

data class QuickFoodLogRequestModel(
        var objectId: String,
        var calorie: Float,
        var meal: String,
        var name: String?,
        var relatedDate: Long,
        var isDeleted: Boolean,
        var protein: Float?
)
