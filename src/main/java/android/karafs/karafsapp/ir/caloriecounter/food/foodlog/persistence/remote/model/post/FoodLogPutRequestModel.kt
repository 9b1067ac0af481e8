/*
 * Carries food log fields that are all nullable except isDeleted, with no object id among them.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote.model.post

data class FoodLogPutRequestModel(
        var relatedDate: Long?,
        var meal: String?,
        var foodFactId: String?,
        var size: Float?,
        var isDeleted : Boolean
)
