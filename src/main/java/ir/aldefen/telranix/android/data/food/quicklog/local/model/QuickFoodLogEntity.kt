/*
 * Holds one quick food log in a flat form for local storage, with the meal stored as text, dates
 * as epoch milliseconds and status defaulting to NEW.
 */
package ir.aldefen.telranix.android.data.food.quicklog.local.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus

class QuickFoodLogEntity(

    val objectId: String = "",

    val isDeleted: Boolean = false,

    var status: ObjectStatus = ObjectStatus.NEW,

    val relatedDate: Long = 0,
    val addDate: Long = 0,

    val meal: String,

    val name: String? = null,

    val calorie: Float = 0f,

    val protein: Float? = null
)
