/*
 * Carries one food log entry whose fields, including objectId and createdAt, are all nullable.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote.model.post

data class FoodLogRequestModel(
        var objectId: String?,
        var relatedDate: Long?,
        var meal: String?,
        var foodFactId: String?,
        var size: Float?,
        var createdAt: Long?
)
