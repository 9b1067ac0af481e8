/*
 * Implements the local step log contract. It maps domain StepLog objects to Room entities and
 * back, and runs each DAO call on the injected dispatcher, which is Dispatchers.IO by default. DAO
 * calls sit in try blocks that print the stack trace and then return null or drop the error.
 * Because of this, callers cannot tell a failed write from a successful one. Dates are converted
 * to integers with DateConvertHelper before reaching the DAO.
 */
package ir.aldefen.telranix.android.data.step.steplog.local

import ir.aldefen.telranix.android.data.step.steplog.local.model.StepLogLocalMapper
import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of the step log local repository contract
 */

class StepLogLocalRepository(
    private val stepLogDao: StepLogDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

) : IStepLogLocalRepository {


    override suspend fun upsertStepLogs(stepLogList: List<StepLog>) {
        withContext(dispatcher) {
            try {
                stepLogDao.insert(obj = stepLogList.map {
                    // Every entity is forced to ObjectStatus.SYNC before insert, whatever status
                    // the domain object carried.
                    StepLogLocalMapper.mapFromDomain(it).apply { status = ObjectStatus.SYNC }
                }.toMutableList())
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
    }


    /**
     * Unlike upsertStepLogs, this keeps the status the mapper produces and does not override it
     * with SYNC.
     */
    override suspend fun createStepLog(stepLog: StepLog) {
        withContext(dispatcher) {
            try {
                stepLogDao.insert(StepLogLocalMapper.mapFromDomain(stepLog))
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }

    }

    override suspend fun getAllStepLogs(): List<StepLog>? = withContext(dispatcher) {
        try {
            // The results keep the DAO's stepLog_id descending order. A query error yields null
            // rather than an empty list.
            stepLogDao.getAllStepLogs()?.map { StepLogLocalMapper.mapToDomain(it) }

        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            null
        }
    }

    override suspend fun editStepLog(stepLog: StepLog) {
        // The conversion runs outside the try block, so a conversion exception propagates to the
        // caller instead of being caught.
        val integerDate = DateConvertHelper.convertDateToInt(stepLog.relatedDate)

        withContext(dispatcher) {
            try {
                // Only stepLog_amount changes, and only on the row whose related_date equals this
                // date. If no row matches, zero rows change. The status is left untouched.
                stepLogDao.editStepLog(stepAmount = stepLog.stepAmount, relatedDate = integerDate)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }

    }

    override suspend fun getStepLogsByDate(endDate: Date, startDate: Date): List<StepLog>? =
        withContext(dispatcher) {
            try {

                // Both bounds use the same conversion, so the DAO's half-open comparison works on
                // matching integer forms.
                val endDateInteger = DateConvertHelper.convertDateToInt(endDate)
                val startDateInteger = DateConvertHelper.convertDateToInt(startDate)

                stepLogDao.getStepLogsByDate(
                    endDate = endDateInteger, startDate = startDateInteger
                )?.map { StepLogLocalMapper.mapToDomain(it) }

            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }

    override suspend fun getStepLogByDate(date: Date): StepLog? = withContext(dispatcher) {
        try {

            val integerDate = DateConvertHelper.convertDateToInt(date)

            // A missing row yields null through the safe call, not an error.
            stepLogDao.getStepLogByDate(date = integerDate)?.let { StepLogLocalMapper.mapToDomain(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message

            null
        }
    }

    override suspend fun getStepLogByStatus(status: ObjectStatus): List<StepLog>? =
        withContext(dispatcher) {
            try {
                // Returns null if the query fails.
                stepLogDao.getStepLogsByStatus(status = status)?.map { StepLogLocalMapper.mapToDomain(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }

    override suspend fun updateStepLog(stepLog: StepLog) {
        withContext(dispatcher) {
            try {
                val stepLogEntity = StepLogLocalMapper.mapFromDomain(stepLog)
                // The whole entity is rewritten and marked SYNC. Which row it replaces depends on
                // the key the mapper puts on the entity.
                stepLogEntity.status = ObjectStatus.SYNC
                stepLogDao.update(stepLogEntity)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }

    }
}
