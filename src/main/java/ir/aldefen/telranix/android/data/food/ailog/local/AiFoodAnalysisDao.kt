/*
 * Room queries on the ai_food_analysis table. The date-range read hides soft-deleted rows, but the
 * isDeleted flag is never set here; AiFoodLogDao.markAnalysisDeleted sets it.
 */
package ir.aldefen.telranix.android.data.food.ailog.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.ailog.local.model.AiFoodAnalysisEntity

@Dao
interface AiFoodAnalysisDao : BaseDaoCoroutines<AiFoodAnalysisEntity> {

    /**
     * Does not filter on isDeleted, so a soft-deleted analysis is still returned.
     */
    @Query(value = "SELECT * FROM ai_food_analysis WHERE objectId = :id LIMIT 1")
    fun getAnalysisById(id: String): AiFoodAnalysisEntity?

    @Query(
        value = """
        SELECT * FROM ai_food_analysis
        WHERE relatedDate BETWEEN :startDate AND :endDate
        AND isDeleted = 0
        ORDER BY createdAt DESC
    """
    )
    /**
     * BETWEEN includes both bounds; results come newest createdAt first.
     */
    fun getAnalysesByDate(startDate: Long, endDate: Long): List<AiFoodAnalysisEntity>

    /**
     * Removes the row outright, leaving no isDeleted marker behind.
     */
    @Query(value = "DELETE FROM ai_food_analysis WHERE objectId = :objectId")
    fun deleteAnalysis(objectId: String)
}
