/*
 * Pairs a list of WeightLog entries with an updatedAt Long value.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog.model

data class WeightLogDataModel(
    val updatedAt: Long,
    val weightLogs: List<WeightLog>
)
