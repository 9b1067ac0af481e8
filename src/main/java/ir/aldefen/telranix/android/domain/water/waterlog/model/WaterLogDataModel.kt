/*
 * Pairs a list of water logs with a nullable updatedAt value stored as a Long.
 */
package ir.aldefen.telranix.android.domain.water.waterlog.model

data class WaterLogDataModel(
    val updatedAt: Long?,
    val waterLogs: List<WaterLog>
)
