/*
 * Declares suspend weight-log operations keyed by String id, each returning a BaseResult whose
 * second type argument is String.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog

import ir.aldefen.telranix.android.domain.common.BaseResult

interface IUserWeightLogRepository {

    suspend fun createWeightLog(weight: Float, relatedDate: Long): BaseResult<Unit, String>

    suspend fun getWeightLogs(): BaseResult<List<UserWeightLog>, String>

    suspend fun updateWeightLog(id: String, weight: Float): BaseResult<Unit, String>
}
