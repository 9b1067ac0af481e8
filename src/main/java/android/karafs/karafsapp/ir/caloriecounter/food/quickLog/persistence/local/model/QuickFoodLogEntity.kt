/*
 * Holds one locally stored quick food log. Only meal lacks a default, so a new row starts NEW,
 * undeleted, with zero dates and zero calories.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

class QuickFoodLogEntity(
    var objectId: String = "",

    var isDeleted: Boolean = false,

    var status: ObjectStatus = ObjectStatus.NEW,

    var relatedDate: Long = 0L,

    var addDate: Long = 0L,

    var meal: String,

    var name: String? = null,

    var calorie: Float = 0F,

    var protein: Float? = null
) {
}
