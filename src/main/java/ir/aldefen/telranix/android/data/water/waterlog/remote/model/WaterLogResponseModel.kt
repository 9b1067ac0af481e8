/*
 * Wraps a list of water log entries with an optional updatedAt timestamp.
 */
package ir.aldefen.telranix.android.data.water.waterlog.remote.model

data class WaterLogResponseModel(
    val updatedAt: Long?,
    val waterLogs: List<WaterLogDetailResponseModel>
)
