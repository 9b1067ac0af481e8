/*
 * Room table row for one food log entry, keyed by objectId; every column has a default, so Kotlin
 * also generates a no-argument constructor Room can use to build rows.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FoodLogEntity(
        @PrimaryKey
        var objectId: String = "",
        var isDeleted : Boolean = false,
        var status: ObjectStatus = ObjectStatus.NEW,
        var relatedDate: Long = 0,
        var addDate: Long = 0,
        var foodFactId: String = "",
        var size: Float = 0f,
        var meal: String = ""
)
