/*
 * Implements the domain weight log repository by delegating each call to a local store or, for
 * syncing, a remote one. Every read, create, edit, delete and status update goes to the local
 * repository. Only syncWeightLog reaches the remote repository, through putWeightLog, and it
 * returns that call's BaseResult unchanged. The class holds no state of its own and never combines
 * the two sources, so any ordering between local writes and syncing is up to the callers.
 */
package ir.aldefen.telranix.android.data.weight.weightlog

import ir.aldefen.telranix.android.data.weight.weightlog.local.IWeightLogLocalRepository
import ir.aldefen.telranix.android.data.weight.weightlog.remote.IWeightLogRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

import java.util.Date

class WeightLogRepository(
        private val mWeightLogLocalRepository: IWeightLogLocalRepository,
        private val mWeightLogRemoteRepository: IWeightLogRemoteRepository
) : IWeightLogRepository {

    override suspend fun createWeightLog(weightLog: WeightLog) {
       mWeightLogLocalRepository.createWeightLog(weightLog)
    }

    /**
     * Writes through the local upsert used for server data, unlike createWeightLog, which uses the
     * plain local create.
     */
    override suspend fun createWeightLogSynced(weightLog: WeightLog) {
        mWeightLogLocalRepository.upsertWeightLogFromServer(weightLog)
    }

    override suspend fun deleteWeightLog(weightLog: WeightLog): Unit? {
        return mWeightLogLocalRepository.deleteWeightLog(weightLog)
    }


    override suspend fun editWeightLog(weightLog: WeightLog): Unit? {
        return mWeightLogLocalRepository.editWeightLog(weightLog)
    }

    override suspend fun getAllWeightLogs(): List<WeightLog>? {
        return mWeightLogLocalRepository.getAllWeightLogs()
    }

    override suspend fun getNearWeightLogByDate(date: Date): WeightLog? {
        return mWeightLogLocalRepository.getNearWeightLogByDate(date)
    }

    override suspend fun getWeightLogByDate(date: Date): WeightLog? {
        return mWeightLogLocalRepository.getWeightLogByDate(date)
    }

    override suspend fun getWeightLogByLast(): WeightLog? {
        return mWeightLogLocalRepository.getWeightLogByLast()
    }

    /**
     * Arguments are passed on in the same end-then-start order that the local repository takes.
     */
    override suspend fun getWeightLogsBetweenDates(endDate: Date, startDate: Date): List<WeightLog>? {
        return mWeightLogLocalRepository.getWeightLogsBetweenDates(endDate, startDate)
    }

    override suspend fun getWeightLogsByStatus(status: ObjectStatus): List<WeightLog>? {
        return mWeightLogLocalRepository.getWeightLogsByStatus(status)
    }

    /**
     * Only the remote put happens here; the local record is left untouched whatever the result.
     */
    override suspend fun syncWeightLog(weightLog: WeightLog): BaseResult<Unit, String> {
        return mWeightLogRemoteRepository.putWeightLog(weightLog)
    }

    /**
     * Despite the general name, only the local status update is called.
     */
    override suspend fun updateWeightLog(weightLog: WeightLog): Unit? {
        return mWeightLogLocalRepository.updateWeightLogStatus(weightLog)
    }

    override suspend fun upsertWeightLogs(weightLogs: List<WeightLog>) {
        mWeightLogLocalRepository.upsertWeightLogs(weightLogs)
    }
}
