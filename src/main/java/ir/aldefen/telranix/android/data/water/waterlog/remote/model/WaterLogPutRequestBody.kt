/*
 * Carries a water log's date string and integer amount as a request body.
 */
package ir.aldefen.telranix.android.data.water.waterlog.remote.model

data class WaterLogPutRequestBody(
        val date: String,
        val amount: Int
)
