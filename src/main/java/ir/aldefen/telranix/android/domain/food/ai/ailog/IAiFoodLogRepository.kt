/*
 * Declares suspending storage for AI food analyses and the food log items tied to them, looked up
 * by object id or analysis id and queried by a start and end date and, for logs, by meal name.
 */
package ir.aldefen.telranix.android.domain.food.ai.ailog

import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodAnalysisItem
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem

interface IAiFoodLogRepository {
    suspend fun upsertAiFoodAnalyses(analyses: List<AiFoodAnalysisItem>)

    /**
     * Takes an analysis together with its food items and a replaceChildren flag, and returns Unit?
     * rather than Unit, so callers must allow a null result.
     */
    suspend fun replaceSyncedAnalysis(
        analysis: AiFoodAnalysisItem,
        foods: List<AiFoodLogItem>,
        replaceChildren: Boolean
    ): Unit?

    suspend fun getAiFoodLogsByDate(startDate: Long, endDate: Long): List<AiFoodLogItem>

    suspend fun getAiFoodLogsByDateAndMeal(
        startDate: Long,
        endDate: Long,
        mealName: String
    ): List<AiFoodLogItem>
    suspend fun deleteAiFoodLog(objectId: String)

    suspend fun deleteAllAiFoodLogs()

    suspend fun updateAiFoodLog(item: AiFoodLogItem)

    suspend fun upsertAiFoodLogs(logs: List<AiFoodLogItem>)

    suspend fun getAnalysesByDate(startDate: Long, endDate: Long): List<AiFoodAnalysisItem>

    suspend fun getAnalysisById(analysisId: String): AiFoodAnalysisItem?

    suspend fun getAiFoodLogsByAnalysisId(analysisId: String): List<AiFoodLogItem>

    suspend fun deleteAiFoodAnalysis(analysisId: String)

    /**
     * Deleting an analysis, its logs, or both are three separate methods, so a caller chooses
     * which of them to remove.
     */
    suspend fun deleteAiFoodAnalysisWithLogs(analysisId: String)

    suspend fun deleteAiFoodLogsByAnalysisId(analysisId: String)
}
