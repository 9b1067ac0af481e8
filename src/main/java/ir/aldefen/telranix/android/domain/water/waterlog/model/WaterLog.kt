/*
 * A water entry tied to relatedDate, with a deletion flag and an amount. The amount is var, so it
 * can change in place after the entry is built.
 */
package ir.aldefen.telranix.android.domain.water.waterlog.model

import java.util.Date

data class WaterLog(
    val relatedDate: Date,
    val isDeleted: Boolean,
    var waterAmount: Int,
)
