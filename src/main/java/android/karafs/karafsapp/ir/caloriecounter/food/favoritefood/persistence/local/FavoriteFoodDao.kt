/*
 * Declares the Room queries on the food_favorite table that the local repository uses.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local.model.FavoriteFoodEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FavoriteFoodDao: GeneralDao {

    @Query("select * from food_favorite")
    fun getFavoriteFoods(): List<FavoriteFoodEntity>

    /**
     * If the row conflicts with an existing one, the old row is replaced, so saving a favorite
     * twice keeps only the latest data.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFavoriteFood(favoriteFoodEntity: FavoriteFoodEntity)

    /**
     * Deleting an id that is not stored removes no rows.
     */
    @Query("delete from food_favorite where food_id = :foodId")
    fun deleteFavoriteFood(foodId: String)

    @Query("delete from food_favorite")
    fun deleteAllFavoriteFoods()

    @Query("select * from food_favorite where status = :status")
    fun getFavoriteFoodsByStatus(status: ObjectStatus): List<FavoriteFoodEntity>

    /**
     * Room matches the row by its primary key, and if no row matches, nothing changes.
     */
    @Update
    fun updateFavoriteFoodStatus(favoriteFoodEntity: FavoriteFoodEntity)
}
