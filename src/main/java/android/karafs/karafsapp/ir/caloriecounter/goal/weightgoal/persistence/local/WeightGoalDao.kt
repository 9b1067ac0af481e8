/*
 * Room data access for the weight_goals table, read and written as WeightGoalEntity rows. A goal
 * counts as open while its endDate is null. getLastWeightGoal picks the newest open row and
 * cancelWeightGoal closes every open row, so both queries rely on that rule.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoalType
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local.model.WeightGoalEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface WeightGoalDao : GeneralDao {

    @Query("SELECT * FROM weight_goals")
    fun getAllWeightGoals(): List<WeightGoalEntity>

    /**
     * REPLACE makes this an upsert: a row with the same primary key is removed and the new one is
     * inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createWeightGoal(weightGoal: WeightGoalEntity)

    @Query("UPDATE weight_goals SET isDeleted = :isDeleted, endDate = :endDate, parent = :parent, referenceId = :referenceId where objectId = :objectId")
    fun editWeightGoal(objectId: String, isDeleted: Int, endDate: Long?, parent: String?, referenceId: String)

    // Ends the currently active goal (the one without an end date)
    @Query("UPDATE weight_goals SET endDate = :endDate where endDate is null")
    fun cancelWeightGoal(endDate: Long)

    @Query("DELETE FROM weight_goals")
    fun deleteAllWeightGoals()

    @Query("SELECT * FROM weight_goals WHERE referenceId = :refId")
    fun getWeightGoalByReferenceId (refId: String): WeightGoalEntity

    /**
     * IS rather than = lets the null default match rows whose endDate is NULL. Of those rows, the
     * one with the latest startDate is returned.
     */
    @Query("SELECT * FROM weight_goals WHERE endDate IS :endDate ORDER BY startDate DESC LIMIT 1")
    fun getLastWeightGoal(endDate: Long? = null): WeightGoalEntity

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateWeightGoalStatus(weightGoal: WeightGoalEntity)

    /**
     * With the default null parent, only rows whose parent is the empty string match, not rows
     * with a NULL parent. Passing "abc" matches parent = 'abc'. The newest row of the given type
     * by startDate is returned.
     */
    @Query("SELECT * FROM weight_goals WHERE ((:parent is null AND parent == '') OR (parent == :parent)) AND type = :type ORDER BY startDate DESC LIMIT 1")
    fun getFirstChangeWeightGoal(parent: String? = null, type: WeightGoalType = WeightGoalType.CHANGE): WeightGoalEntity

    @Query("SELECT * FROM weight_goals WHERE status = :status")
    fun getWeightGoalsByStatus(status: ObjectStatus): List<WeightGoalEntity>


}
