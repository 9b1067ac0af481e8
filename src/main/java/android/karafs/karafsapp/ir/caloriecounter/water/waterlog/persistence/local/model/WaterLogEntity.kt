/*
 * Local storage row for one water log: an Int day, a deleted flag, the amount, and a status that
 * starts as NEW.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

data class WaterLogEntity(var relatedDate: Int,
                          var isDeleted: Boolean,
                          var waterAmount: Int,
                          var status: ObjectStatus = ObjectStatus.NEW)
