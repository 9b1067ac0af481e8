/*
 * Holds one water entry: its date, deleted flag and amount.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model

import java.util.Date

data class WaterLog(

        var relatedDate: Date,
        var isDeleted: Boolean,
        var waterAmount: Int
)
