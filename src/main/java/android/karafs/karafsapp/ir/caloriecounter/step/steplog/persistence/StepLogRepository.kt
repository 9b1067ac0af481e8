/*
 * Routes step-log reads and writes to the local store and coordinates syncing with the remote
 * store. Clearing, creating, editing and every read are passed straight to
 * IStepLogLocalRepository, with results delivered through the caller's listener.
 * syncStepLogWithSyncData stores logs received from the server unless a locally edited log exists
 * for the same date. syncToServer loads the NEW and then the EDIT logs, pushes each one to the
 * remote store, and marks each accepted log through updateStepLogStatus. It reports success once
 * both passes and every push have finished.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.IStepLogRepository
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local.IStepLogLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote.IStepLogRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

class StepLogRepository(
    private val mStepLogLocalRepository: IStepLogLocalRepository,
    private val mStepLogRemoteRepository: IStepLogRemoteRepository
) : IStepLogRepository {

    override fun clearStepLogs() {
        mStepLogLocalRepository.deleteAllStepLogs()
    }

    override fun createStepLog(stepLog: StepLog) {
        mStepLogLocalRepository.createStepLog(stepLog)
    }

    override fun editStepLog(stepLog: StepLog) {
        mStepLogLocalRepository.editStepLog(stepLog)
    }

    override fun getStepLogByDate(listener: RequestListener<StepLog>, date: Date) {
        mStepLogLocalRepository.getStepLogByDate(listener, date)
    }

    override fun getStepLogById(listener: RequestListener<StepLog>, id: String) {
        mStepLogLocalRepository.getStepLogById(listener, id)
    }

    override fun getStepLogByLast(listener: RequestListener<StepLog>) {
        mStepLogLocalRepository.getStepLogByLast(listener)
    }

    override fun getStepLogsByDate(
        listener: NewRequestListener<List<StepLog>>,
        endDate: Date,
        startDate: Date
    ) {
        mStepLogLocalRepository.getStepLogsByDate(listener, endDate, startDate)
    }

    override fun syncStepLogWithSyncData(list: List<StepLog>) {
        // Looks up the local logs still in EDIT status. Because onError is empty, a failed lookup
        // means nothing from the server is stored.
        mStepLogLocalRepository.getStepLogByStatus(object : NewRequestListener<List<StepLog>> {
            override fun onError(message: String) {
            }

            override fun onSuccess(response: List<StepLog>) {
                // Only server logs without a locally edited log for the same date are stored
                val newStepLogs = ArrayList<StepLog>()
                list.forEach {
                    // Example: the server sends logs for dates A and B, and a local edited log
                    // exists for B, so only A is upserted and the unsent edit for B is kept.
                    val exist = response.any { as_it -> as_it.relatedDate == it.relatedDate }
                    if (!exist) {
                        newStepLogs.add(it)
                    }
                }
                newStepLogs.forEach {
                    mStepLogLocalRepository.upsertStepLogFromServer(it)
                }
            }
        }, ObjectStatus.EDIT)
    }

    override fun syncToServer(listener: RequestListener<Unit>) {
        // One count per pass plus one per pushed item; success is reported once all have finished
        val pending = AtomicInteger(2)
        // Example: 3 NEW logs and 0 EDIT logs give 2 + 3 = 5. The NEW pass, its three pushes and
        // the EDIT pass each call this once, so the count reaches 0 and onSuccess fires. Starting
        // at 2 keeps the count above zero until both passes have reported. A failed lookup calls
        // onError instead and never counts down, so onSuccess then never fires.
        fun finishOne() {
            if (pending.decrementAndGet() == 0) listener.onSuccess(Unit)
        }
        mStepLogLocalRepository.getStepLogByStatus(object : NewRequestListener<List<StepLog>> {
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onSuccess(response: List<StepLog>) {
                if (response.isNotEmpty()) {
                    // The pushes are counted before any is started, so fast callbacks cannot drop
                    // the count to zero early.
                    pending.addAndGet(response.size)
                    response.forEach { item ->
                        mStepLogRemoteRepository.putStepLog(object : RequestListener<StepLog> {
                            override fun onError(message: String?) {
                                Log.i("WATER", message ?: "put step log error")
                                // A failed push still counts as finished, but the log's status is
                                // left unchanged.
                                finishOne()
                            }

                            override fun onSuccess(response: StepLog?) {
                                // The status is updated only after the server accepts the item.
                                mStepLogLocalRepository.updateStepLogStatus(item)
                                finishOne()
                            }
                        }, item)
                    }
                } else {
                    Log.i("WATER", "step log list is null")
                }
                // The pass releases its own count after all pushes are started, including when the
                // list was empty.
                finishOne()
            }
        }, ObjectStatus.NEW)
        mStepLogLocalRepository.getStepLogByStatus(object : NewRequestListener<List<StepLog>> {
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onSuccess(response: List<StepLog>) {
                // An empty EDIT list adds zero, so only this pass's own count is released.
                pending.addAndGet(response.size)
                response.forEach { item ->
                    mStepLogRemoteRepository.putStepLog(object : RequestListener<StepLog> {
                        override fun onError(message: String?) {
                            Log.i("WATER", message ?: "put step log error")
                            finishOne()
                        }

                        override fun onSuccess(response: StepLog?) {
                            mStepLogLocalRepository.updateStepLogStatus(item)
                            finishOne()
                        }
                    }, item)
                }
                finishOne()
            }

        }, ObjectStatus.EDIT)
    }
}
