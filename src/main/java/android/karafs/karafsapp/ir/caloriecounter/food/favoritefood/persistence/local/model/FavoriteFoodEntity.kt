/*
 * Holds one locally stored favorite food record; by default it starts NEW, not deleted and with no
 * add date.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

data class FavoriteFoodEntity(
    var foodId: String,
    val isDeleted: Boolean = false,
    val addDate: Long? = null,
    var status: ObjectStatus = ObjectStatus.NEW
)
