/*
 * Room entity stored in the weight_goal table and keyed by objectId; endDate and parent may be
 * null, and a new row's status starts as ObjectStatus.NEW unless another value is passed.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoalType
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "weight_goal")
data class WeightGoalEntity(
    @PrimaryKey
    val objectId: String,
    var isDeleted: Boolean,
    var type: WeightGoalType,
    var referenceId: String,
    val startDate: Long,
    val endDate: Long?,
    var startWeight: Float,
    var parent: String?,
    var status: ObjectStatus = ObjectStatus.NEW
)
