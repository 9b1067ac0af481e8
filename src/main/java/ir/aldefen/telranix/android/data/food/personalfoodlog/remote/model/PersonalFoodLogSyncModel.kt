/*
 * Pairs a batch of remote personal food logs with an updatedAt Long.
 */
package ir.aldefen.telranix.android.data.food.personalfoodlog.remote.model

data class PersonalFoodLogSyncModel(
    val updatedAt: Long,
    val personalFoodLogs: List<RemotePersonalFoodLogModel>
)
