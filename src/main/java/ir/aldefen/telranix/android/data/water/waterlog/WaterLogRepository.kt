/*
 * Implements the domain water-log repository by forwarding each call to one of two sources and
 * keeps no state of its own. Every storage call goes to the local repository, and syncWaterLog
 * alone goes to the remote one. Both upsert methods end in local writes that set the status to
 * SYNC.
 */
package ir.aldefen.telranix.android.data.water.waterlog

import ir.aldefen.telranix.android.data.water.waterlog.local.IWaterLogLocalRepository
import ir.aldefen.telranix.android.data.water.waterlog.remote.IWaterLogRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import java.util.Date

class WaterLogRepository(
    private val mWaterLogLocalRepository: IWaterLogLocalRepository,
    private val mWaterLogRemoteRepository: IWaterLogRemoteRepository,
) : IWaterLogRepository {
    override suspend fun createWaterLog(waterLog: WaterLog) {
        mWaterLogLocalRepository.createWaterLog(waterLog)
    }

    override suspend fun editWaterLog(waterLog: WaterLog) {
        mWaterLogLocalRepository.editWaterLog(waterLog)
    }

    override suspend fun getWaterLogByDate(date: Date): WaterLog? =
        mWaterLogLocalRepository.getWaterLogByDate(date)

    override suspend fun getWaterLogByStatus(status: ObjectStatus): List<WaterLog>? =
        mWaterLogLocalRepository.getWaterLogByStatus(status)

    /**
     * The end date comes first and is passed through in that order, and the local query treats it
     * as the lower bound.
     */
    override suspend fun getWaterLogsByDate(endDate: Date, startDate: Date): List<WaterLog>? =
        mWaterLogLocalRepository.getWaterLogsByDate(endDate, startDate)

    /**
     * The remote result comes back unchanged, and nothing is written locally here.
     */
    override suspend fun syncWaterLog(waterLog: WaterLog): BaseResult<Unit, String> =
        mWaterLogRemoteRepository.putWaterLog(waterLog)

    /**
     * This does not insert. updateWaterLogStatus maps the record, sets its status to SYNC and
     * passes it to the dao's update.
     */
    override suspend fun upsertWaterLog(waterLog: WaterLog) {
        mWaterLogLocalRepository.updateWaterLogStatus(waterLog)
    }

    override suspend fun upsertWaterLogs(waterLogList: List<WaterLog>) {
        mWaterLogLocalRepository.upsertWaterLogFromServer(waterLogList)
    }
}
