/*
 * Routes quick exercise log operations to a local store and uses a remote service only for
 * syncing. Create, edit, delete and date queries go straight to the local repository with the
 * caller's listener. syncToServer reads the user's auth, then uploads NEW logs with a post and
 * EDIT logs with a put, marking each local row once the server accepts it.
 * syncQuickExerciseLogWithSyncData goes the other way, writing server data locally without
 * overwriting edits that are still waiting to be uploaded.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local.IQuickExerciseLogLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.IQuickExerciseLogRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class QuickExerciseLogRepository(private val mQuickExerciseLogLocalRepository: IQuickExerciseLogLocalRepository,
                                 private val mQuickExerciseLogRemoteRepository: IQuickExerciseLogRemoteRepository)
    : IQuickExerciseLogRepository {

    override fun createQuickExerciseLog(
        quickExerciseLog: QuickExerciseLog,
        listener: RequestListener<Boolean>
    ) {
        // A log whose objectId already exists locally replaces that row. It is stored NEW, so the
        // next sync posts it.
        mQuickExerciseLogLocalRepository.createQuickExerciseLog(quickExerciseLog,listener)
    }

    override fun editQuickExerciseLog(
        quickExerciseLog: QuickExerciseLog,
        requestListener: RequestListener<Boolean>
    ) {
        // Only objectId, relatedDate, calorie and name are passed on, and the row is found by
        // objectId, so any other field of the given log is not sent to the local edit.
        mQuickExerciseLogLocalRepository.editQuickExerciseLog(quickExerciseLog.objectId,
            quickExerciseLog.relatedDate, quickExerciseLog.calorie,
        quickExerciseLog.name,requestListener)
    }

    override fun deleteQuickExerciseLog(
        quickExerciseLog: QuickExerciseLog,
        requestListener: RequestListener<Boolean>
    ) {
        // Only the objectId picks the row to delete; the rest of the given log is ignored.
        mQuickExerciseLogLocalRepository.deleteQuickExerciseLog(quickExerciseLog.objectId,requestListener)
    }

    override fun getQuickExerciseLogsByDate(
        endDate: Date,
        startDate: Date,
        listener: RequestListener<List<QuickExerciseLog>>
    ) {
        // Arguments keep this interface's end-then-start order, so callers must pass the end of
        // the range first.
        mQuickExerciseLogLocalRepository.getQuickExerciseLogsByDate(endDate,startDate,listener)
    }

    override fun createMigratedExerciseLogs(quickExerciseLogs: List<QuickExerciseLog>) {
        // Each log is upserted separately with a null listener, so nothing reports completion or
        // failure; an empty list does nothing.
        for (quickExerciseLog in quickExerciseLogs){
            mQuickExerciseLogLocalRepository.upsertQuickExerciseLog(quickExerciseLog,null)
        }
    }

    override fun clearQuickExerciseLogs() {
        mQuickExerciseLogLocalRepository.deleteAllQuickExerciseLogs()
    }

    override fun syncToServer(requestListener: RequestListener<Void>) {
        // The user's auth is read first because every post and put below needs authModel.auth; a
        // lookup error goes straight to the caller.
        val authLocalRepository = AuthLocalRepository()
        authLocalRepository.getUserId(object : RequestListener<AuthModel>{
            override fun onError(message: String?) {
                requestListener.onError(message)
            }

            override fun onSuccess(authModel: AuthModel?) {
                if (authModel!=null){
                    // Starts at 2, one for each status lookup (NEW and EDIT); the caller's
                    // onSuccess fires only when both have finished, e.g. NEW done gives 1, EDIT
                    // done gives 0 and then success.
                    val pendingLookups = AtomicInteger(2)
                    // Keeps the caller to one final callback: the first lookup error wins, and a
                    // count that later reaches 0 finds reported already true and sends no success.
                    val reported = AtomicBoolean(false)
                    fun lookupDone() {
                        if (pendingLookups.decrementAndGet() == 0 && reported.compareAndSet(false, true))
                            requestListener.onSuccess(null)
                    }

                    //new quickExerciseLog
                    mQuickExerciseLogLocalRepository.getQuickExerciseLogByStatus(
                        object : RequestListener<List<QuickExerciseLog>> {
                            override fun onError(message: String?) {
                                if (reported.compareAndSet(false, true)) requestListener.onError(message)
                            }

                            override fun onSuccess(response: List<QuickExerciseLog>?) {
                                if (response != null) {
                                    if (!response.isNullOrEmpty()) {
                                        response.forEach {
                                            mQuickExerciseLogRemoteRepository.postQuickExerciseLog(object :
                                                RequestListener<QuickExerciseLog> {
                                                override fun onSuccess(response: QuickExerciseLog?) {
                                                    // Marks the local row held in it, not the server's
                                                    // response, once the post succeeds.
                                                    mQuickExerciseLogLocalRepository.updateQuickExerciseLogStatus(
                                                        it
                                                    )
                                                }

                                                override fun onError(message: String?) {
                                                    // A failed post is only logged; the row is not
                                                    // marked, so it stays NEW and a later sync tries it
                                                    // again.
                                                    Log.i("QUICK EXERCISE LOG", message?:"")
                                                }
                                            }, authModel.auth!!, it)
                                        }
                                        // Counts as done as soon as the posts are started, before their
                                        // callbacks arrive.
                                        lookupDone()

                                    } else {
                                        Log.i("QUICK EXERCISE LOG", "quick exercise log list is null")
                                        lookupDone()
                                    }
                                } else {
                                    lookupDone()
                                }
                            }
                        } ,ObjectStatus.NEW)

                    // edited quickExerciseLog
                    mQuickExerciseLogLocalRepository.getQuickExerciseLogByStatus(object : RequestListener<List<QuickExerciseLog>>{
                        override fun onError(message: String?) {
                            if (reported.compareAndSet(false, true)) requestListener.onError(message)
                        }

                        override fun onSuccess(response: List<QuickExerciseLog>?) {
                            if (response != null) {
                                // An empty EDIT list skips the loop and still counts this lookup
                                // as done.
                                response.forEach {
                                    mQuickExerciseLogRemoteRepository.putQuickExerciseLog(
                                        object : RequestListener<QuickExerciseLog> {
                                        override fun onSuccess(response: QuickExerciseLog?) {
                                            mQuickExerciseLogLocalRepository.updateQuickExerciseLogStatus(it)
                                        }

                                        // As with posts, a failed put is only logged and does not
                                        // change the caller's result, so the row stays in EDIT
                                        // status for the next sync.
                                        override fun onError(message: String?) {
                                            Log.i("QUICK EXERCISE LOG", message?:"")
                                        }
                                    } , authModel.auth !! , it)
                                }

                                // As in the NEW branch, this runs right after the puts are
                                // started, so success means the uploads were sent out, not
                                // confirmed.
                                lookupDone()

                            } else {
                                lookupDone()
                            }
                        }

                    }, ObjectStatus.EDIT)


                } else {
                    // Without an AuthModel, no lookup starts and no upload is attempted.
                    requestListener.onError("auth not found")
                }
            }

        })

    }

    override fun syncQuickExerciseLogWithSyncData(list: List<QuickExerciseLog>) {
        // upsert incoming logs unless a locally edited log with the same id is pending
        mQuickExerciseLogLocalRepository.getQuickExerciseLogByStatus(object : RequestListener<List<QuickExerciseLog>>{
            override fun onSuccess(response: List<QuickExerciseLog>?) {
                val quickExerciseLogsToUpsert = ArrayList<QuickExerciseLog>()
                list.forEach {
                    // Example: incoming ids A and B, with B pending in EDIT locally, leaves only A
                    // to upsert; a null response matches nothing, so every incoming log is
                    // upserted.
                    val exist = response?.any { currentData -> currentData.objectId == it.objectId } ?: false
                    if (!exist)
                        quickExerciseLogsToUpsert.add(it)
                }
                quickExerciseLogsToUpsert.forEach {
                    mQuickExerciseLogLocalRepository.upsertQuickExerciseLog(it,null)
                }
            }

            // If the EDIT lookup fails, nothing from list is written locally, and no error reaches
            // the caller because this method takes no listener.
            override fun onError(message: String?) {
            }

        }, ObjectStatus.EDIT)
    }
}
