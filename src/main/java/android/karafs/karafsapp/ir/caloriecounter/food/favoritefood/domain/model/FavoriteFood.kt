/*
 * Holds one favorite-food record: its food id, a deletion flag and when it was added.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.model

import java.util.Date

data class FavoriteFood(val foodId: String, val isDeleted: Boolean, val addDate: Date)
