/*
 * Room DAO over the QuickFoodLog table that adds date, meal, id and status queries, an in-place
 * edit and a delete by id to the generic operations from BaseDaoCoroutines. Dates arrive as Long
 * values, so callers convert Date first. These functions are not suspend, so they must run off the
 * main thread.
 */
package ir.aldefen.telranix.android.data.food.quicklog.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.quicklog.local.model.QuickFoodLogEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Dao
interface QuickFoodLogDao : BaseDaoCoroutines<QuickFoodLogEntity> {

    /**
     * BETWEEN includes both ends, so a log stamped exactly at endDate is returned, and nothing
     * matches when startDate is greater than endDate.
     */
    @Query(
        """SELECT * FROM QuickFoodLog WHERE 
                    relatedDate BETWEEN :startDate AND :endDate 
                    """
    )
    fun getQuickFoodLogsByDate(endDate: Long, startDate: Long): List<QuickFoodLogEntity>

    @Query(
        """SELECT * FROM QuickFoodLog WHERE 
                    relatedDate BETWEEN :startDate AND :endDate AND 
                    meal = :meal
                    """
    )
    fun getQuickFoodLogsByDateAndMeal(
        endDate: Long,
        startDate: Long,
        meal: String,
    ): List<QuickFoodLogEntity>

    @Query(
        """SELECT * FROM QuickFoodLog WHERE 
                    id = :id
                    """
    )
    fun getQuickFoodLogById(id: String): QuickFoodLogEntity?

    @Query(
        """UPDATE QuickFoodLog 
            SET energy = :calorie, 
            relatedDate = :relatedDate,
            protein = :protein,
             name = :name
            WHERE id = :quickFoodLogId"""
    )
    fun editQuickFoodLog(
        quickFoodLogId: String,
        relatedDate: Long,
        calorie: Float,
        protein: Float?,
        name: String?
    )

    @Query("DELETE FROM QuickFoodLog WHERE id = :quickFoodLogId")
    fun deleteQuickFoodLog(quickFoodLogId: String)

    @Query("SELECT * FROM QuickFoodLog WHERE status = :status")
    fun getQuickFoodLogsByStatus(status: ObjectStatus): List<QuickFoodLogEntity>
}
