/*
 * Room DAO that reads all stored special types; its insert comes from BaseDaoCoroutines.
 */
package ir.aldefen.telranix.android.data.food.specialtype.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.specialtype.local.model.SpecialTypeEntity

@Dao
interface SpecialTypeDao : BaseDaoCoroutines<SpecialTypeEntity> {

    /**
     * This query does not suspend and has no ordering, so callers must run it off the main thread.
     */
    @Query("SELECT * FROM special_type")
    fun getSpecialTypes(): List<SpecialTypeEntity>?

}
