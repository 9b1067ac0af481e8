/*
 * Holds one locally stored food-log row. A new instance starts with logStatus NEW and logIsDeleted
 * false, and every field other than id starts out null.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

data class PersonalFoodLogEntity(
    var id: String = "",
    var foodUnitId: String? = null,
    var logUpdatedAt: Long? = null,
    var logStatus: ObjectStatus = ObjectStatus.NEW,
    var logCreatedAt: Long? = null,
    var size: Float? = null,
    var meal: String? = null,
    var logIsDeleted: Boolean = false,
    var personalFoodId: String? = null,
)
