/*
 * Declares the suspend operations on the local weight-log store, all working on domain WeightLog
 * objects keyed by date: create, lookups by exact or nearest date, date range, status or latest
 * entry, edit, delete and upserts. Every return type is nullable, so callers must handle null as
 * well as empty lists.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import java.util.Date

interface IWeightLogLocalRepository {
    /**
     * A Unit? return gives the caller either Unit or null, and this contract alone does not say
     * what null means.
     */
    suspend fun createWeightLog(weightLog: WeightLog): Unit?
    suspend fun getWeightLogByDate(date: Date): WeightLog?
    suspend fun getNearWeightLogByDate(date: Date): WeightLog?
    suspend fun getWeightLogsBetweenDates(endDate: Date, startDate: Date): List<WeightLog>?
    suspend fun getWeightLogsByStatus(status: ObjectStatus): List<WeightLog>?
    suspend fun getWeightLogByLast(): WeightLog?
    suspend fun editWeightLog(weightLog: WeightLog): Unit?
    suspend fun deleteWeightLog(weightLog: WeightLog): Unit?
    suspend fun upsertWeightLogFromServer(weightLog: WeightLog): Unit?
    suspend fun updateWeightLogStatus(weightLog: WeightLog): Unit?
    suspend fun getAllWeightLogs(): List<WeightLog>?
    suspend fun upsertWeightLogs(weightLogs: List<WeightLog>): Unit?
}
