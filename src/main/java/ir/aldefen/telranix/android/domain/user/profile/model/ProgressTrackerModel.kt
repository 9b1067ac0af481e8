/*
 * Mutable record of one tracker's streak, goal count and recorded date.
 */
package ir.aldefen.telranix.android.domain.user.profile.model

import java.util.Date

data class ProgressTrackerModel(
    var streak: Int,
    var goalReach: Int,
    var recordedDate: Date,
    val name:ProgressTrackerName,
)
