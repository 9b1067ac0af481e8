/*
 * Declares the favorite-food queries on top of the insert operations inherited from
 * BaseDaoCoroutines, which the local repository uses for every write.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.local

import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.favoritefood.local.model.FavoriteFoodEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

interface FavoriteFoodDao :
    BaseDaoCoroutines<FavoriteFoodEntity> {
    fun getFavoriteFoods(): List<FavoriteFoodEntity>

    fun getFavoriteFoodsByStatus(status: ObjectStatus): List<FavoriteFoodEntity>

    fun deleteFavoriteFood(foodId: String)
}
