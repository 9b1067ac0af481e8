/*
 * Keeps quick food logs in a local store and sends them to a remote service, with most operations
 * passed straight to the local repository. syncToServer reads the local logs with status NEW and
 * EDIT and posts or puts each one with the user's auth token. After each remote success it asks
 * the local store to update that log's status. syncQuickFoodLogWithSyncData works the other way:
 * it writes server data locally, except where a local EDIT log with the same objectId is still
 * waiting to be sent. Results flow through RequestListener callbacks, not return values.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local.IQuickFoodLogLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.IQuickFoodLogRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class QuickFoodLogRepository(internal val mQuickFoodLogLocalRepository: IQuickFoodLogLocalRepository,
                             internal val mQuickFoodLogRemoteRepository: IQuickFoodLogRemoteRepository) : IQuickFoodLogRepository {

    override fun clearQuickFoodLogs() {
        mQuickFoodLogLocalRepository.deleteAllQuickFoodLogs()
    }

    /**
     * Each migrated log is upserted one at a time with a null listener, so no result or failure
     * reaches the caller. An empty list writes nothing.
     */
    override fun createMigratedFoodLogs(quickFoodLogs: List<QuickFoodLog>) {
        for(quickFoodLog in quickFoodLogs)
            mQuickFoodLogLocalRepository.upsertQuickFoodLog(quickFoodLog, null)
    }

    override fun createQuickFoodLog(quickFoodLog: QuickFoodLog, listener: RequestListener<Boolean>) {
        mQuickFoodLogLocalRepository.createQuickFoodLog(quickFoodLog, listener)
    }

    /**
     * Only the objectId is used to pick the row to delete.
     */
    override fun deleteQuickFoodLog(quickFoodLog: QuickFoodLog, requestListener: RequestListener<Boolean>) {
        mQuickFoodLogLocalRepository.deleteQuickFoodLog(quickFoodLog.objectId, requestListener)
    }

    /**
     * Only date, calorie, protein and name are sent as new values, keyed by objectId. Other fields
     * of the log are not written here.
     */
    override fun editQuickFoodLog(quickFoodLog: QuickFoodLog, requestListener: RequestListener<Boolean>) {
        mQuickFoodLogLocalRepository.editQuickFoodLog(quickFoodLog.objectId,
                quickFoodLog.relatedDate, quickFoodLog.calorie, quickFoodLog.protein, quickFoodLog.name, requestListener)
    }

    override fun getQuickFoodLogsByDate(endDate: Date, startDate: Date, listener: RequestListener<List<QuickFoodLog>>) {
        mQuickFoodLogLocalRepository.getQuickFoodLogsByDate(endDate, startDate, listener)
    }

    /**
     * Writing happens only inside the EDIT lookup's success callback. If that lookup fails,
     * nothing is written, since its onError is empty. A null list also writes nothing.
     */
    override fun syncQuickFoodLogWithSyncData(list: List<QuickFoodLog>?) {
        mQuickFoodLogLocalRepository.getQuickFoodLogsByStatus(object : RequestListener<List<QuickFoodLog>>{
            override fun onSuccess(response: List<QuickFoodLog>?) {
                list?.let {
                    // local logs with unsynced edits are not overwritten by the synced data
                    val notEditedFoodLogs = ArrayList<QuickFoodLog>()
                    for(syncFoodLog in it){
                        // For example, server logs a, b and c with a local EDIT log b keep only a
                        // and c. A null response keeps all three.
                        if( (response == null) || response.none { mealLog -> mealLog.objectId == syncFoodLog.objectId } )
                            notEditedFoodLogs.add(syncFoodLog)
                    }
                    for(quickFoodLog in notEditedFoodLogs)
                        mQuickFoodLogLocalRepository.upsertQuickFoodLog(quickFoodLog, null)
                }

            }
            override fun onError(message: String?) {}
        }, ObjectStatus.EDIT)
    }

    /**
     * NEW logs are posted and EDIT logs are put. Both status queries start without waiting for
     * each other. A null AuthModel is reported as an error.
     */
    override fun syncToServer(requestListener: RequestListener<Void>) {

        // The auth record is read first because every remote call below needs authModel.auth as
        // its token.
        val mAuthLocalRepository = AuthLocalRepository()

        mAuthLocalRepository.getUserId(object : RequestListener<AuthModel>{
            override fun onSuccess(authModel: AuthModel?) {
                if (authModel != null){
                    // Shared by both status callbacks, so that requestListener.onSuccess runs at
                    // most once, from whichever branch gets there first.
                    val successReported = AtomicBoolean(false)

                    mQuickFoodLogLocalRepository.getQuickFoodLogsByStatus(object : RequestListener<List<QuickFoodLog>>{
                        override fun onError(message: String?) {
                            requestListener.onError(message)
                        }

                        override fun onSuccess(response: List<QuickFoodLog>?) {
                            // A null NEW list reports nothing, so success then depends on the EDIT
                            // branch.
                            if (response != null)
                            {
                                val quickFoodLogs = response.iterator()
                                // An empty NEW list only logs a message and does not report
                                // success.
                                if (quickFoodLogs.hasNext()) {
                                    for (quickFoodLog in response){
                                        // Each post runs on its own. A failed post is only logged,
                                        // never reaches requestListener, and leaves that log's
                                        // status untouched.
                                        mQuickFoodLogRemoteRepository.postQuickFoodLog(object : RequestListener<QuickFoodLog>{
                                            override fun onError(message: String?) {
                                                Log.i("QUICK FOOD LOG", message ?: "")
                                            }

                                            override fun onSuccess(response: QuickFoodLog?) {
                                                // The loop's captured quickFoodLog, not the server
                                                // response, is the log whose local status gets
                                                // updated.
                                                mQuickFoodLogLocalRepository.updateQuickFoodLogStatus(quickFoodLog)
                                            }
                                        }, authModel.auth!!, quickFoodLog)
                                    }
                                    // This fires once every post has been started, before any of
                                    // them finishes, unless success was already reported.
                                    if (successReported.compareAndSet(false, true))
                                        requestListener.onSuccess(null)
                                } else {
                                    Log.i("QUICK FOOD LOG", "quick food log list is null")
                                }
                            }
                        }
                    }, ObjectStatus.NEW)

                    mQuickFoodLogLocalRepository.getQuickFoodLogsByStatus(object : RequestListener<List<QuickFoodLog>>{
                        override fun onSuccess(response: List<QuickFoodLog>?) {
                            if (response != null) {
                                for (quickFoodLog in response) {
                                    // Edited logs go out with put instead of post, and failures
                                    // are handled as in the NEW branch.
                                    mQuickFoodLogRemoteRepository.putQuickFoodLog(object : RequestListener<QuickFoodLog> {
                                        override fun onError(message: String?) {
                                            Log.i("QUICK FOOD LOG", message ?: "")
                                        }

                                        override fun onSuccess(response: QuickFoodLog?) {
                                            mQuickFoodLogLocalRepository.updateQuickFoodLogStatus(quickFoodLog)
                                        }
                                    }, authModel.auth!!, quickFoodLog)
                                }
                                // This reports success even for an empty EDIT list, unless the
                                // NEW batch has already reported it.
                                if (successReported.compareAndSet(false, true))
                                    requestListener.onSuccess(null)
                            }
                        }

                        // Errors from either lookup go straight to requestListener without
                        // checking successReported.
                        override fun onError(message: String?) {
                            requestListener.onError(message)
                        }
                    }, ObjectStatus.EDIT)

                } else {
                    // A missing auth record stops the sync before any local lookup starts.
                    requestListener.onError("auth model is null")
                }
            }

            override fun onError(message: String?) {
                requestListener.onError(message)
            }
        })

    }


}
