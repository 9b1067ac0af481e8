/*
 * Local storage row for one day's water log, with a sync status that starts as NEW.
 */
package ir.aldefen.telranix.android.data.water.waterlog.local.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus

data class WaterLogEntity(
    val relatedDate: Int,
    val isDeleted: Boolean,
    val waterAmount: Int,
    var status: ObjectStatus = ObjectStatus.NEW
)
