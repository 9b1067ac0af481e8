/*
 * Room access to AI food log rows, plus the ai_food_analysis statements that must share a
 * transaction with them. Reads hide rows flagged isDeleted, while deletes remove log rows
 * outright. deleteAnalysisWithLogs sets the analysis isDeleted flag, and replaceSyncedAnalysis
 * reads it and then refuses to re-insert that analysis.
 */
package ir.aldefen.telranix.android.data.food.ailog.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.ailog.local.model.AiFoodAnalysisEntity
import ir.aldefen.telranix.android.data.food.ailog.local.model.AiFoodLogEntity

@Dao
interface AiFoodLogDao : BaseDaoCoroutines<AiFoodLogEntity> {

    /**
     * relatedDate bounds are inclusive on both ends; rows come newest createdAt first.
     */
    @Query(value = """
        SELECT * FROM ai_food_log 
        WHERE relatedDate BETWEEN :startDate AND :endDate 
        AND isDeleted = 0 
        ORDER BY createdAt DESC
    """)
    fun getAiFoodLogsByDate(startDate: Long, endDate: Long): List<AiFoodLogEntity>

    @Query(value = """
        SELECT * FROM ai_food_log 
        WHERE analysisId = :analysisId 
        AND isDeleted = 0 
        ORDER BY createdAt DESC
    """)
    fun getAiFoodLogsByAnalysisId(analysisId: String): List<AiFoodLogEntity>

    @Query(value = """
        SELECT * FROM ai_food_log 
        WHERE relatedDate BETWEEN :startDate AND :endDate 
        AND meal = :mealName 
        AND isDeleted = 0 
        ORDER BY createdAt DESC
    """)
    /**
     * meal is compared with =, which under SQLite's default collation is exact and case-sensitive.
     */
    fun getAiFoodLogsByDateAndMeal(
        startDate: Long,
        endDate: Long,
        mealName: String
    ): List<AiFoodLogEntity>

    @Query(value = "DELETE FROM ai_food_log WHERE objectId = :objectId")
    fun deleteAiFoodLog(objectId: String)

    @Query(value = "DELETE FROM ai_food_log WHERE analysisId = :analysisId")
    fun deleteAiFoodLogsByAnalysisId(analysisId: String)

    @Query(value = "DELETE FROM ai_food_log")
    fun deleteAllAiFoodLogs()

    /**
     * Lives in this DAO so that deleteAnalysisWithLogs can run it inside the same transaction.
     */
    @Query(value = "UPDATE ai_food_analysis SET isDeleted = 1 WHERE objectId = :analysisId")
    fun markAnalysisDeleted(analysisId: String)

    @Transaction
    fun deleteAnalysisWithLogs(analysisId: String) {
        markAnalysisDeleted(analysisId)
        deleteAiFoodLogsByAnalysisId(analysisId)
    }

    @Update
    fun updateAiFoodLog(entity: AiFoodLogEntity)

    /**
     * EXISTS yields 1 only for a matching row with isDeleted = 1; a missing analysis gives false,
     * not null.
     */
    @Query(value = "SELECT EXISTS(SELECT 1 FROM ai_food_analysis WHERE objectId = :analysisId AND isDeleted = 1)")
    fun isAnalysisDeleted(analysisId: String): Boolean?

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    fun insertAnalysis(analysis: AiFoodAnalysisEntity)

    /**
     * Applies one analysis and its food logs in a single transaction, skipping an analysis that
     * was deleted locally.
     */
    @Transaction
    fun replaceSyncedAnalysis(analysis: AiFoodAnalysisEntity, foods: List<AiFoodLogEntity>, replaceChildren: Boolean) {
        val deleted = isAnalysisDeleted(analysisId = analysis.objectId)
        if (deleted == true) {
            // A locally deleted analysis only has its logs cleared and is not re-inserted
            deleteAiFoodLogsByAnalysisId(analysis.objectId)
            return
        }

        // When replaceChildren is false, the stored logs stay and foods are written alongside
        // them.
        if (replaceChildren) {
            deleteAiFoodLogsByAnalysisId(analysis.objectId)
        }

        // REPLACE overwrites any existing row with the same objectId.
        insertAnalysis(analysis = analysis)

        // An empty foods list skips the base insert call.
        if (foods.isNotEmpty()) {
            val mutableFoods = foods.toMutableList()
            insert(mutableFoods)
        }
    }
}
