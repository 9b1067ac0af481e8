/*
 * Declares suspending operations on AI food analyses: listing those between a start and end
 * timestamp, deleting one by analysis id, editing one with either a list of create params or a
 * single edit params object, and creating a new one.
 */
package ir.aldefen.telranix.android.domain.food.ai

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.ai.model.CreateAiFoodLogParams
import ir.aldefen.telranix.android.domain.food.ai.model.EditAiFoodLogParams
import ir.aldefen.telranix.android.domain.food.ai.model.FoodAnalysis

interface ITelranixCoreRepository {

    suspend fun getAiFoodLogs(startDate: Long, endDate: Long): BaseResult<List<FoodAnalysis>?, String>

    suspend fun deleteAiFoodLog(analysisId : String): BaseResult<String, String>

    /**
     * Reuses the CreateAiFoodLogParams list that createAiFoodLog takes, but aims it at an existing
     * analysisId; editAiFoodLog takes one EditAiFoodLogParams instead.
     */
    suspend fun editAiFoodAnalysis(analysisId : String, params: List<CreateAiFoodLogParams>): BaseResult<String, String>

    suspend fun createAiFoodLog(params: List<CreateAiFoodLogParams>): BaseResult<String?, String>

    suspend fun editAiFoodLog(analysisId : String, params: EditAiFoodLogParams): BaseResult<String, String>

}
