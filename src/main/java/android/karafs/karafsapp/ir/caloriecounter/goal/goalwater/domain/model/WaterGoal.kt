/*
 * Holds one water goal's id, deletion flag, date range, amount, state and optional parent.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model

import java.util.Date

data class WaterGoal(
        var objectId: String,
        var isDeleted: Boolean,
        var startDate: Date,
        var endDate: Date?,
        var amount: Int,
        var state: WaterGoalState,
        var parent: String?
)
