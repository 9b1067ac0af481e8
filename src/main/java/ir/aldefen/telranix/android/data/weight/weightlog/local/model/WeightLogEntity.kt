/*
 * Room row for one weight log. Its primary key, relatedDate, allows only one row per date, and
 * status is its only mutable field.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Entity(tableName = "WeightLog")
data class WeightLogEntity(
    @PrimaryKey val relatedDate: Int = 0,
    val isDeleted: Boolean = false,
    val weightAmount: Float = 0.0F,
    val weightNote: String?,
    val imageId: String?,
    var status: ObjectStatus = ObjectStatus.NEW
)
