/*
 * Room data access for the advice table: a read filtered by type and a bulk insert.
 */
package android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.model.AdviceEntity
import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AdviceDao : GeneralDao {
    /**
     * Because of LIKE, type acts as a pattern, so wildcard characters in it widen the match;
     * isDeleted LIKE 0 drops rows stored as deleted.
     */
    @Query("SELECT * FROM advice_table WHERE type LIKE :type AND isDeleted LIKE 0")
    fun getAdvicesByType(type: String): List<AdviceEntity>

    @Insert
    fun insertAdvices(advices: List<AdviceEntity>)
}
