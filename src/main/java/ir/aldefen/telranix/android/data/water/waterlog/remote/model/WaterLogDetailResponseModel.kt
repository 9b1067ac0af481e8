/*
 * Holds one water log entry as a date string and an integer amount.
 */
package ir.aldefen.telranix.android.data.water.waterlog.remote.model

data class WaterLogDetailResponseModel(
        val date: String,
        val amount: Int
)
