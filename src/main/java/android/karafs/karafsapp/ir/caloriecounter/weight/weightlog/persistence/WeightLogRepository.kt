/*
 * Passes every weight-log call straight to the local store, except the two sync paths, which also
 * use the remote store. syncToServer reads pending local logs by status and puts each one to the
 * server, then marks each log locally once its upload succeeds. syncWeightLogWithSyncData writes
 * server logs into the local store unless a local edit is pending for the same date. Reads pass
 * the caller's listener down unchanged, so their results arrive by callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.IWeightLogLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.IWeightLogRemoteRepository
import android.util.Log
import java.util.Date

class WeightLogRepository(
    private val mWeightLogLocalRepository: IWeightLogLocalRepository,
    private val mWeightLogRemoteRepository: IWeightLogRemoteRepository
) : IWeightLogRepository {
    override fun createWeightLog(weightLog: WeightLog) =
        mWeightLogLocalRepository.createWeightLog(weightLog)

    override fun getAllWeightLogs(listener: NewRequestListener<List<WeightLog>>) =
        mWeightLogLocalRepository.getAllWeightLogs(listener)

    override fun getWeightLogsBetweenDates(
        endDate: Date,
        startDate: Date,
        listener: NewRequestListener<List<WeightLog>>
    ) = mWeightLogLocalRepository.getWeightLogsBetweenDates(endDate, startDate, listener)

    override fun clearWeightLogs() = mWeightLogLocalRepository.deletedAllWeightLogs()

    override fun editWeightLog(weightLog: WeightLog) =
        mWeightLogLocalRepository.editWeightLog(weightLog)

    override fun getWeightLogByDate(listener: RequestListener<WeightLog>, date: Date) =
        mWeightLogLocalRepository.getWeightLogByDate(listener, date)

    override fun getWeightLogById(listener: RequestListener<WeightLog>, id: String) =
        mWeightLogLocalRepository.getWeightLogById(listener, id)

    override fun getWeightLogByLast(listener: RequestListener<WeightLog>) =
        mWeightLogLocalRepository.getWeightLogByLast(listener)

    /**
     * Server-provided logs go through the same upsert call that syncWeightLogWithSyncData uses,
     * not through createWeightLog.
     */
    override fun createWeightLogSynced(weightLog: WeightLog) =
        mWeightLogLocalRepository.upsertWeightLogFromServer(weightLog)

    /**
     * Uploads NEW logs first, then EDIT logs, as two separate status queries. The listener gets
     * onSuccess once, after the EDIT loop, without waiting for the putWeightLog results.
     */
    override fun syncToServer(listener: RequestListener<Void>) {
        // Both status queries are issued one after the other without waiting. Each reports through
        // its own anonymous listener, so the two callback chains are independent of each other.
        mWeightLogLocalRepository.getWeightLogsByStatus(object : RequestListener<List<WeightLog>> {
            override fun onSuccess(weightLogList: List<WeightLog>?) {
                if (weightLogList != null) {
                    if (!weightLogList.isEmpty()) {
                        for(weightLog: WeightLog in weightLogList) {
                            // One put is started per log, without waiting for the previous one. On
                            // success, the captured local weightLog is marked, not the server's
                            // response.
                            mWeightLogRemoteRepository.putWeightLog(object : RequestListener<WeightLog> {
                                override fun onSuccess(weightLogResponse: WeightLog?) {
                                    mWeightLogLocalRepository.updateWeightLogStatus(weightLog)
                                }

                                // A failed upload is only logged. The log is not marked here, and
                                // the outer listener is not told about it.
                                override fun onError(message: String?) {
                                    Log.i("WEIGHT", message ?: "no message")
                                }

                            }, weightLog)
                        }
                    } else {
                        Log.i("WEIGHT", "weight log list is null")
                    }
                }
            }

            // A failed NEW query is passed to the caller, but the EDIT query still runs, so the
            // caller may also receive onSuccess afterwards.
            override fun onError(message: String?) {
                listener.onError(message)
            }
        }, ObjectStatus.NEW)
        mWeightLogLocalRepository.getWeightLogsByStatus(object : RequestListener<List<WeightLog>> {
            override fun onSuccess(weightLogList: List<WeightLog>?) {
                // If the EDIT query delivers null, no upload happens and the caller gets neither
                // onSuccess nor onError from this branch.
                if (weightLogList != null) {
                    for(weightLog: WeightLog in weightLogList) {
                        mWeightLogRemoteRepository.putWeightLog(object : RequestListener<WeightLog> {
                            override fun onSuccess(weightLogResponse: WeightLog?) {
                                mWeightLogLocalRepository.updateWeightLogStatus(weightLog)
                            }

                            override fun onError(message: String?) {
                                Log.i("WEIGHT", message ?: "no message")
                            }

                        }, weightLog)
                    }
                    // This is reached as soon as all puts have been started, even for an empty
                    // list, so it says nothing about whether those puts succeeded.
                    listener.onSuccess(null)
                }
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        }, ObjectStatus.EDIT)
    }

    /**
     * Example: the server list holds logs for dates A and B, and a local log for B has status
     * EDIT. Only A is upserted, so the pending local edit for B is kept.
     */
    override fun syncWeightLogWithSyncData(list: List<WeightLog>) {
        mWeightLogLocalRepository.getWeightLogsByStatus(object : RequestListener<List<WeightLog>> {
            override fun onSuccess(response: List<WeightLog>?) {
                // Only logs without a pending local edit on the same date are taken from the server
                var syncWeightLogList: MutableList<WeightLog> = mutableListOf()
                for (weightLog in list) {
                    var weightLogMatch: Boolean = false
                    // A null response counts as no pending edits, so every server log is upserted.
                    if (response != null) {
                        for (newDtoWeightLog in response) {
                            // Logs are matched only on relatedDate equality; the other fields are
                            // not compared.
                            if (newDtoWeightLog.relatedDate == weightLog.relatedDate) {
                                weightLogMatch = true
                            }
                        }
                    }
                    if (!weightLogMatch) {
                        syncWeightLogList.add(weightLog)
                    }
                }
                for (weightLog in syncWeightLogList) {
                    mWeightLogLocalRepository.upsertWeightLogFromServer(weightLog)
                }
            }

            // If the status query fails, nothing is written, so the whole server list is dropped
            // for this call.
            override fun onError(message: String?) {}
        }, ObjectStatus.EDIT)
    }
}
