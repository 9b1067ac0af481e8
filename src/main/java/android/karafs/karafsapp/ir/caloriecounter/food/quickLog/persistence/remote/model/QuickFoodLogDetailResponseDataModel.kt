/*
 * Holds one quick-logged food entry and is the element type of QuickFoodLogResponseDataModel's
 * quickAddFoods list; only protein may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.model

data class QuickFoodLogDetailResponseDataModel(
        var objectId: String,
        var calorie: Float,
        var meal: String,
        var relatedDate: Long,
        var isDeleted: Boolean,
        var name: String,
        var protein: Float?
)
