/*
 * Wraps the four AI food log operations in BaseResult values whose second type argument is String,
 * so callers never see NewApiResponse. The text-analysis calls are not part of this interface.
 * Listing yields domain FoodAnalysis objects rather than FoodAnalysisResponse, and creation yields
 * a nullable String.
 */
package ir.aldefen.telranix.android.data.food.ai.remote

import ir.aldefen.telranix.android.data.food.ai.remote.model.CreateAiFoodLogRequest
import ir.aldefen.telranix.android.data.food.ai.remote.model.EditAiFoodLogRequest
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.ai.model.FoodAnalysis

interface ITelranixCoreRemoteRepository {
    suspend fun createAiFoodLog(
        request: CreateAiFoodLogRequest,
    ): BaseResult<String?, String>

    suspend fun getAiFoodLogs(
        startDate: Long,
        endDate: Long,
    ): BaseResult<List<FoodAnalysis>?, String>

    suspend fun editAiFoodLog(
        analysisId: String,
        request: EditAiFoodLogRequest,
    ): BaseResult<String, String>

    suspend fun deleteAiFoodLog(
        analysisId: String,
    ): BaseResult<String, String>
}
