/*
 * Runs each DAO call on the given dispatcher and converts between entity and domain types with the
 * mapper. Any exception is logged and turned into a null result, so callers check for null instead
 * of catching errors.
 */
package ir.aldefen.telranix.android.data.tracking.local

import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.tracking.local.model.TrackingLogLocalMapper
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackingLogLocalRepository(
    private val trackingLogDao: TrackingLogDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ITrackingLogLocalRepository {

    override suspend fun getTrackingLogList(): List<TrackingLog>? =
        withContext(dispatcher) {
            try {
                // An empty table gives an empty list, not null; null only means the query or the
                // mapping threw.
                trackingLogDao.getTrackingLogList().map { TrackingLogLocalMapper.mapToDomain(it) }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "TRACKING EVENT", "getTrackingLogList failed.")

                null
            }
        }

    /**
     * Returns Unit on success and null on failure; a log whose date is already stored makes the
     * insert throw, so it yields null and the existing row stays.
     */
    override suspend fun insertTrackingLog(trackingLog: TrackingLog) =
        withContext(dispatcher) {
            try {
                trackingLogDao.insertTrackingLog(TrackingLogLocalMapper.mapFromDomain(trackingLog))
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "TRACKING EVENT", "insertTrackingLog failed.")

                null
            }
        }

    override suspend fun deleteTrackingLogs() =
        withContext(dispatcher) {
            try {
                trackingLogDao.deleteTrackingLogs()
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "TRACKING EVENT", "deleteTrackingLogs failed.")

                null
            }
        }
}
