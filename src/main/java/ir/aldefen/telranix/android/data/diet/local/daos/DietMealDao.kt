/*
 * Room DAO for meal rows that adds one update setting a meal's status text by id. An id that
 * matches no row changes nothing.
 */
package ir.aldefen.telranix.android.data.diet.local.daos

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.diet.local.model.MealEntity

@Dao
interface DietMealDao : BaseDaoCoroutines<MealEntity> {

    @Query("UPDATE meal SET status = :status WHERE id = :id")
    fun updateMealStatus(id: String, status: String)
}
