/*
 * Server reply pairing an updatedAt timestamp with the weight-log entries it carries.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.remote.model

data class WeightLogResponseModel(
    val updatedAt: Long,
    val weightLogs: List<WeightLogDetailResponseModel>
)
