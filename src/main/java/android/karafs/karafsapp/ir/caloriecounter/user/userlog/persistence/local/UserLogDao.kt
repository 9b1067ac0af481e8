/*
 * Room data access for the userLog table, where objectId is the key that both the
 * replace-on-insert and the update go by.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local.model.UserLogEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserLogDao {
    /**
     * REPLACE lets one insert serve both new logs and server upserts that carry an existing
     * objectId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserLog(userLogEntity: UserLogEntity): Unit

    /**
     * Matches rows by objectId and rewrites every column, not just status; a key with no row
     * changes nothing.
     */
    @Update
    fun updateUserLogStatus(userLogEntity: UserLogEntity): Unit

    @Query("SELECT * FROM userLog WHERE status = :status")
    fun getUserLogsByStatus(status: ObjectStatus): List<UserLogEntity>?

    @Query("SELECT * FROM userLog")
    fun getUserLogByDate(): UserLogEntity

    @Query("DELETE FROM userLog")
    fun deleteAllUserLogs(): Unit

}
