/*
 * Holds one immutable favorite food entry with a deletion flag and an add date.
 */
package ir.aldefen.telranix.android.domain.food.favoritefood.model

import java.util.Date

data class FavoriteFood(val foodId: String, val isDeleted: Boolean, val addDate: Date)
