/*
 * Wraps a batch of weight log entries with the server's updatedAt timestamp.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.model

data class WeightLogResponseDataModel(
    var updatedAt: Long,
    var weightLogs: List<WeightLogDetailResponseDataModel>
)
