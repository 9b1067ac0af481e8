/*
 * Room queries on the diet table: wiping all diets or removing one, fetching the newest
 * non-deleted diet with its meal ratios, moving a diet's date range, and reading the largest
 * updatedAt text.
 */
package ir.aldefen.telranix.android.data.diet.local.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.diet.local.model.DietEntity
import ir.aldefen.telranix.android.data.diet.local.model.DietWithMealRatioList

@Dao
interface DietEntityDao : BaseDaoCoroutines<DietEntity> {

    @Query("DELETE FROM diet")
    fun deleteAllDiets()

    @Transaction
    @Query("SELECT * FROM diet WHERE deleted = 0 ORDER BY startDate DESC LIMIT 1")
    fun getActiveDiet(): DietWithMealRatioList?

    @Query("DELETE FROM diet WHERE id = :dietId")
    fun deleteDiet(dietId: String)

    /**
     * Sets start, end and updatedAt in one statement, so the new updatedAt also changes this
     * diet's place in getDietUpdateTime's text ordering. An unknown id changes nothing.
     */
    @Query("UPDATE diet SET startDate = :startTime, endDate = :endTime, updatedAt = :updated WHERE id=:id")
    fun changeTortaTorDate(
        id: String, startTime: Long, endTime: Long, updated: String
    )

    /**
     * updatedAt is text, so the newest value is found by text order. Returns null on an empty
     * table.
     */
    @Query("SELECT updatedAt FROM diet ORDER BY updatedAt DESC LIMIT 1")
    fun getDietUpdateTime(): String?
}
