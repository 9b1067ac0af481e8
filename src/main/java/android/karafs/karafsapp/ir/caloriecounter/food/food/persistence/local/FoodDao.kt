package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local.model.FoodEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface FoodDao : GeneralDao {

    /**
     * An existing objectId aborts the insert, which is Room's default conflict strategy.
     */
    @Insert
    fun createFoods(foods: List<FoodEntity>)

    @Query("SELECT * FROM Food Where NOT isDeleted ORDER BY name ASC")
    fun getAllFoods(): List<FoodEntity>

    @Query("SELECT * FROM Food WHERE objectId = :id And NOT isDeleted")
    fun getFoodById(id: String): FoodEntity

    /**
     * An empty query returns every non-deleted food. Otherwise % or _ typed in the query act as
     * LIKE wildcards.
     */
    @Query("SELECT * FROM Food Where NOT isDeleted AND (:query = \"\" OR name LIKE '%'||:query||'%') ORDER BY name ASC ")
    fun getFoodsByQuery(query: String): List<FoodEntity>

}
