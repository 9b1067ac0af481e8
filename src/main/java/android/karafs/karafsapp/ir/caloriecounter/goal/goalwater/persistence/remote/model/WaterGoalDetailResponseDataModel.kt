package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.model

/**
 * One goal entry as returned by the server; every field here but endDate is non-null.
 */
data class WaterGoalDetailResponseDataModel(
    var objectId: String,
    var isDeleted: Boolean,
    var startDate: Long,
    var endDate: Long?,
    var amount: Int,
    var state: String,
    var parent: String
)
