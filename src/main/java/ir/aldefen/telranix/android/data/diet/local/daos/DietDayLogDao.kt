/*
 * Room DAO for the day_log table that adds one query reading every logged row, each keyed by its
 * diet id and day pair.
 */
package ir.aldefen.telranix.android.data.diet.local.daos

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.diet.local.model.DietDayLogEntity

@Dao
interface DietDayLogDao : BaseDaoCoroutines<DietDayLogEntity> {

    @Query("SELECT * FROM day_log")
    fun getDietDayLogs(): List<DietDayLogEntity>

}
