/*
 * Server shape for one water log entry: a date string and an amount.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.remote.model

data class WaterLogDetailResponseModel(
        var date: String,
        var amount: Int
)
