/*
 * Pairs a batch of remote food-log entries with one updatedAt timestamp.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.remote

data class PersonalFoodLogSyncModel(
    val updatedAt: Long,
    val personalFoodLogs: List<TempRemotePersonalFoodLogModel>,
)
