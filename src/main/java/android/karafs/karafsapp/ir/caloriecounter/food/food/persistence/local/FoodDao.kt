/*
 * Room access to the Food table: writes replace rows that share an objectId, and every read skips
 * rows flagged isDeleted, so those rows stay stored but hidden.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local.model.FoodEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FoodDao : GeneralDao {

    /**
     * A food whose objectId is already stored is replaced, so a sync batch updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createFoods(foods: List<FoodEntity>)

    /**
     * Returns all non-deleted foods sorted by name.
     */
    @Query("SELECT * FROM Food Where NOT isDeleted ORDER BY name ASC")
    fun getAllFoods(): List<FoodEntity>

    /**
     * Matches by primary key, so at most one row comes back, and a row flagged isDeleted is
     * filtered out.
     */
    @Query("SELECT * FROM Food WHERE objectId = :id And NOT isDeleted")
    fun getFoodById(id: String): FoodEntity

    /**
     * An empty query matches every non-deleted food. Otherwise the text is wrapped in % for a
     * substring match, so "app" finds "Apple" because SQLite LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM Food Where NOT isDeleted AND (:query = \"\" OR name LIKE '%'||:query||'%') ORDER BY name ASC ")
    fun getFoodsByQuery(query: String): List<FoodEntity>

}
