/*
 * Room DAO for the WeightLog table, which is keyed by an integer form of the date and builds on a
 * shared coroutine base DAO. Rows carry a sync status and an isDeleted flag. getAllWeightLogs and
 * getWeightLogByLast return every row, while the other reads skip rows flagged as deleted.
 * Deletion removes or flags a row depending on its status.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.weight.weightlog.local.model.WeightLogEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Dao
interface WeightLogDao : BaseDaoCoroutines<WeightLogEntity> {

    /**
     * Touches only SYNCED rows, turning them into isDeleted rows with status DELETE that stay in
     * the table.
     */
    @Query("UPDATE WeightLog SET isDeleted = 1, status = 'DELETE' WHERE relatedDate = :relatedDate AND status = 'SYNCED'")
    fun markRowAsDeleted(relatedDate: Int)

    @Query("DELETE FROM WeightLog WHERE relatedDate = :relatedDate AND isDeleted = 0 AND status IN ('NEW' , 'EDIT' , 'FAILED')")
    fun deleteNewStatusRow(relatedDate: Int)

    // Unsynced rows are removed outright; synced rows are only flagged as deleted
    fun handleDelete(relatedDate: Int) {
        // relatedDate is the primary key, so there is at most one row and at most one of these two
        // statements changes it; a row with any other status, such as DELETE, is left alone.
        deleteNewStatusRow(relatedDate)
        markRowAsDeleted(relatedDate)
    }

    @Query("SELECT * FROM WeightLog ORDER BY relatedDate DESC")
    fun getAllWeightLogs(): List<WeightLogEntity>


    /**
     * Latest non-deleted row on or before the date: with rows keyed 10 and 15, a query for 14
     * returns row 10, and a query for 9 returns null.
     */
    @Query("SELECT * FROM WeightLog WHERE isDeleted = 0 AND relatedDate <= :date ORDER BY relatedDate DESC LIMIT 1")
    fun getNearWeightLogByDate(date: Int): WeightLogEntity?

    @Query("SELECT * FROM WeightLog WHERE relatedDate = :date AND isDeleted = 0 ")
    fun getWeightLogByDate(date: Int): WeightLogEntity?

    @Query("SELECT * FROM WeightLog WHERE relatedDate BETWEEN :endDate AND :startDate AND isDeleted = 0 ORDER BY relatedDate DESC")
    fun getWeightLogsBetweenDates(endDate: Int, startDate: Int): List<WeightLogEntity>

    @Query("SELECT * FROM WeightLog WHERE status = :status AND isDeleted = 0 ORDER BY relatedDate DESC")
    fun getWeightLogsByStatus(status: ObjectStatus): List<WeightLogEntity>

    /**
     * Unlike the single-row reads above, this one can return a row flagged as deleted.
     */
    @Query("SELECT * FROM WeightLog ORDER BY relatedDate DESC LIMIT 1")
    fun getWeightLogByLast(): WeightLogEntity?

    @Query("UPDATE WeightLog SET weightAmount = :weightAmount, weightNote = :weightNote, imageId = :imageId WHERE relatedDate = :relatedDate")
    fun editWeightLog(relatedDate: Int, weightAmount: Float, weightNote: String?, imageId: String?)

}
