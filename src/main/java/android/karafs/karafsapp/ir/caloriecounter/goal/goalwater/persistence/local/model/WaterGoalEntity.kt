/*
 * Room entity for the water_goal table, one row per goal keyed by objectId, holding a soft-delete
 * flag, start and optional end times as Long, amount, state, optional parent, and a sync status.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoalState
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity (tableName = "water_goal")
data class WaterGoalEntity (
    @PrimaryKey
    val objectId: String,
    var isDeleted: Boolean = false,
    var startDate: Long,
    var endDate: Long?,
    var amount: Int,
    var state: WaterGoalState,
    var parent: String?,

    var status: ObjectStatus = ObjectStatus.NEW
)
