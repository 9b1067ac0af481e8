/*
 * Implements the water log contract over a local store and a remote one. Every create, edit, clear
 * and read goes only to the local store. syncToServer is the only method that uses the remote
 * store: it reads logs by status, puts each one remotely and marks it locally after success.
 * syncWaterLogWithSyncData merges server logs into local storage but keeps local edits that have
 * not been synced.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local.IWaterLogLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.remote.IWaterLogRemoteRepository
import android.util.Log
import java.util.Date

class WaterLogRepository(
        private val mWaterLogLocalRepository: IWaterLogLocalRepository,
        private val mWaterLogRemoteRepository: IWaterLogRemoteRepository
) : IWaterLogRepository {



    override fun clearWaterLogs() {
        mWaterLogLocalRepository.deleteAllWaterLogs()
    }

    override fun createWaterLog(waterLog: WaterLog) {
        mWaterLogLocalRepository.createWaterLog(waterLog)
    }

    override fun editWaterLog(waterLog: WaterLog) {
        mWaterLogLocalRepository.editWaterLog(waterLog)
    }

    override fun getWaterLogByDate(listener: RequestListener<WaterLog>, date: Date) {
        mWaterLogLocalRepository.getWaterLogByDate(listener,date)
    }

    override fun getWaterLogById(listener: RequestListener<WaterLog>, id: String) {
        mWaterLogLocalRepository.getWaterLogById(listener,id)
    }

    override fun getWaterLogByLast(listener: RequestListener<WaterLog>) {
        mWaterLogLocalRepository.getWaterLogByLast(listener)
    }

    override fun getWaterLogsByDate(listener: NewRequestListener<List<WaterLog>>, endDate:Date, startDate: Date){
        mWaterLogLocalRepository.getWaterLogsByDate(listener,endDate,startDate)
    }


    override fun syncToServer(listener: RequestListener<Void>) {

        // Two independent status queries run, NEW first and then EDIT. The listener hears once,
        // after the EDIT read and every put have returned (an error if any put failed), and
        // onError from either query.
        var pending = 1
        // Holds the message of the latest failed put, so a later failure overwrites an earlier
        // one.
        var error: String? = null
        // Each finished unit calls this once. For example, EDIT returns two logs: pending goes
        // from 1 to 3, the read's own done drops it to 2, and the two successful puts bring it to
        // 0, which fires onSuccess.
        fun done(message: String?) {
            // A null message from a put arrives here as "", which is non-null, so it still counts
            // as a failure.
            if (message != null) error = message
            if (--pending == 0) {
                if (error == null) listener.onSuccess(null) else listener.onError(error)
            }
        }
        mWaterLogLocalRepository.getWaterLogByStatus(object : NewRequestListener<List<WaterLog>> {
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onSuccess(response: List<WaterLog>) {
                // This branch never calls done for the read itself. NEW puts are counted only
                // through their own increments, while the initial pending of 1 belongs to the EDIT
                // read.
                if (response.isNotEmpty()) {
                    for (log in response) {
                        // The count is raised before the put starts, so a callback that runs
                        // synchronously cannot drop pending to zero too early.
                        pending++
                        mWaterLogRemoteRepository.putWaterLog(object : RequestListener<WaterLog> {
                            override fun onError(message: String?) {
                                Log.i("WATER",if(message != null)message else "")
                                done(message ?: "")
                            }

                            override fun onSuccess(response: WaterLog?) {
                                // A log's local status is updated only after its put succeeds.
                                // After a failed put the status is left unchanged.
                                mWaterLogLocalRepository.updateWaterLogStatus(log)
                                done(null)
                            }
                        },log)
                    }
                }
                else{
                    // An empty NEW list only logs and leaves the counter untouched.
                    Log.i("WATER","water log list is null")
                }
            }
        },ObjectStatus.NEW)



        mWaterLogLocalRepository.getWaterLogByStatus(object : NewRequestListener<List<WaterLog>> {
            override fun onError(message: String) {
                // A query failure goes straight to the listener and bypasses the pending counter.
                listener.onError(message)
            }

            override fun onSuccess(response: List<WaterLog>) {
                for (log in response) {
                    pending++
                    mWaterLogRemoteRepository.putWaterLog(object : RequestListener<WaterLog> {
                        override fun onError(message: String?) {
                            Log.i("WATER",if(message != null)message else "")
                            done(message ?: "")
                        }

                        override fun onSuccess(response: WaterLog?) {
                            // As in the NEW branch, the local status changes only after a
                            // successful put.
                            mWaterLogLocalRepository.updateWaterLogStatus(log)
                            done(null)
                        }
                    },log)
                }
                // The read itself is done; the listener hears once no put is left, even for an
                // empty list.
                done(null)
            }
        },ObjectStatus.EDIT)
    }

    /**
     * Reads the local EDIT logs first and then upserts each server log whose relatedDate matches
     * none of them. For server logs on dates A and B and a local edit on B, only A is upserted.
     * This keeps unsynced local edits from being overwritten.
     */
    override fun syncWaterLogWithSyncData(list: List<WaterLog>) {

        mWaterLogLocalRepository.getWaterLogByStatus(object : NewRequestListener<List<WaterLog>>{
            override fun onSuccess(response: List<WaterLog>) {

                // all returns true on an empty response, so when there are no local edits every
                // server log is upserted.
                for(log in list.filter { log -> response.all {localLog -> localLog.relatedDate != log.relatedDate } })
                {
                     mWaterLogLocalRepository.upsertWaterLogFromServer(log)
                }
            }

            // A failed status query is swallowed, and no server log gets upserted.
            override fun onError(message: String) {

            }
        }, ObjectStatus.EDIT)


    }

}
