/*
 * Mutable record of a step goal: id, deletion flag, date range with an optional end, amount, state
 * and an optional parent id.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model

import java.util.Date

data class StepGoal(
        var objectId: String,

        var isDeleted: Boolean,
        var startDate: Date,
        var endDate: Date?,
        var amount: Int,
        var state: StepGoalState,
        var parent: String?
)
