/*
 * Declares the suspend storage contract for WeightLog entries: lookups by date, by date range and
 * by status, single and bulk writes, and a sync call. Callers of getWeightLogsBetweenDates must
 * pass the end date first and the start date second.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import java.util.Date

interface IWeightLogRepository {

    suspend fun createWeightLog(weightLog: WeightLog)

    suspend fun getWeightLogByDate(date: Date): WeightLog?

    suspend fun getNearWeightLogByDate(date: Date): WeightLog?

    suspend fun updateWeightLog(weightLog: WeightLog): Unit?

    suspend fun deleteWeightLog(weightLog: WeightLog): Unit?

    suspend fun editWeightLog(weightLog: WeightLog): Unit?

    suspend fun getWeightLogByLast(): WeightLog?

    suspend fun getAllWeightLogs(): List<WeightLog>?

    suspend fun getWeightLogsBetweenDates(endDate: Date, startDate: Date): List<WeightLog>?

    suspend fun upsertWeightLogs(weightLogs: List<WeightLog>)

    /**
     * Of all the calls here, only this one returns a BaseResult; the other writes return Unit or
     * nullable Unit.
     */
    suspend fun syncWeightLog(weightLog: WeightLog): BaseResult<Unit, String>

    /**
     * Filters entries by their ObjectStatus.
     */
    suspend fun getWeightLogsByStatus(status: ObjectStatus): List<WeightLog>?

    suspend fun createWeightLogSynced(weightLog: WeightLog)
}
