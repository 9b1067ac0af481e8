/*
 * Immutable weight-goal record with its type, start weight and start date, plus an optional end
 * date and parent.
 */
package ir.aldefen.telranix.android.domain.goal.weightgoal.model

import java.util.Date

data class WeightGoal(
    val objectId: String,
    val isDeleted: Boolean,
    val type: WeightGoalType,
    val referenceId: String,
    val startDate: Date,
    val endDate: Date?,
    val startWeight: Float,
    val parent: String?
)
