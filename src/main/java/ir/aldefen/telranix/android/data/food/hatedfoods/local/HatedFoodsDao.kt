/*
 * Room DAO for hated food entities. It takes its write methods from BaseDaoCoroutines and adds one
 * blocking query that returns every row of hated_foods, unfiltered.
 */
package ir.aldefen.telranix.android.data.food.hatedfoods.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.hatedfoods.local.model.HatedFoodEntity

@Dao
interface HatedFoodsDao : BaseDaoCoroutines<HatedFoodEntity> {


    /**
     * Get all HatedFoods
     */
    @Query("select * from hated_foods")
    fun getHatedFoods(): List<HatedFoodEntity>?

}
