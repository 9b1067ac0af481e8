/*
 * Local record of one favorite food: add time in epoch milliseconds or null, and a status that
 * starts as NEW.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.local.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus

data class FavoriteFoodEntity(

    val foodId: String,
    val isDeleted: Boolean = false,
    val addDate: Long? = null,
    var status: ObjectStatus = ObjectStatus.NEW,

    )
