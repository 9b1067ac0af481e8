/*
 * Describes one food log entry where no field is nullable: ids, meal, size, a deletion flag and
 * two Long dates.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote.model

data class FoodLogDetailResponseDataModel(
        var objectId: String,
        var isDeleted: Boolean,
        var addDate: Long,
        var relatedDate: Long,
        var meal: String,
        var foodFactId: String,
        var size: Float
)
