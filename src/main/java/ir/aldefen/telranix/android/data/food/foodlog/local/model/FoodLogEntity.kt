/*
 * Describes one row of the food_logs table: objectId is the key and isDeleted the soft-delete
 * flag. Both dates are epoch milliseconds, while meal and source hold enum names as text.
 */
package ir.aldefen.telranix.android.data.food.foodlog.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Entity(tableName = "food_logs")
class FoodLogEntity (
    @PrimaryKey
    var objectId : String = "",
    var isDeleted : Boolean = false,
    var status: ObjectStatus = ObjectStatus.NEW,

    var relatedDate: Long = 0L,

    var addDate : Long = 0L,

    var foodFactId: String = "",
    var size : Float = 0f,
    var meal : String = "",
    var foodId: String? = null,
    var unitId: String? = null,
    var packageId: String? = null,
    var source: String = "SEARCH"
)
