/*
 * Server payload holding a nullable update timestamp and a list of water log entries.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.remote.model

data class WaterLogResponseDataModel(var updatedAt: Long?, var waterLogs: List<WaterLogDetailResponseModel>)
