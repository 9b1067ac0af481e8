/*
 * Routes user log work between a local store and a remote service. Creation, date lookup, clearing
 * and storage of server data go straight to the local store, while syncToServer reads NEW logs
 * locally, posts each one remotely and updates the local status of each log the server accepts.
 * During a sync the post callbacks share a counter, a failure flag and a message, and the caller's
 * listener is answered when the count of outstanding posts reaches zero.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local.IUserLogLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote.IUserLogRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class UserLogRepository(
    private val mUserLogLocalRepository: IUserLogLocalRepository,
    private val mUserLogRemoteRepository: IUserLogRemoteRepository
) : IUserLogRepository {

    override fun createUserLog(userLog: UserLog) {
        mUserLogLocalRepository.createUserLog(userLog)
    }

    override fun getUserLogByDate(requestListener: RequestListener<UserLog>) {
        mUserLogLocalRepository.getUserLogByDate(requestListener)
    }

    // Posts every new user log to the server and marks it synced locally once posted.
    override fun syncToServer(requestListener: RequestListener<Void>) {
        // Only ObjectStatus.NEW logs are fetched. A failed post skips updateUserLogStatus and is
        // reported to the caller once every post has finished.
        mUserLogLocalRepository.getUserLogsByStatus(object : RequestListener<List<UserLog>> {
            override fun onSuccess(response: List<UserLog>?) {
                if (response != null) {
                    // An empty or null list reports success at once, as there is nothing to post.
                    if (!response.isEmpty()) {
                        // Atomic because all the post answers share it; with 3 logs, the third
                        // answer to arrive takes it from 1 to 0 and triggers the report.
                        val remaining = AtomicInteger(response.size)
                        val failed = AtomicBoolean(false)
                        // Keeps only the latest failure's message, so with several failed posts
                        // the caller sees whichever message was set last.
                        val errorMessage = AtomicReference<String?>(null)
                        // Runs once per post answer, success or error; only the call that brings
                        // the count to zero reports, and it reports an error if any post failed,
                        // even if others succeeded.
                        fun finishOne() {
                            if (remaining.decrementAndGet() == 0) {
                                if (failed.get()) requestListener.onError(errorMessage.get())
                                else requestListener.onSuccess(null)
                            }
                        }
                        for (log in response) {
                            // Posts start one after another without waiting, so several can be
                            // outstanding at once; each listener captures its own log for the
                            // status update.
                            mUserLogRemoteRepository.postUserLog(object : RequestListener<UserLog> {
                                override fun onSuccess(response: UserLog?) {
                                    mUserLogLocalRepository.updateUserLogStatus(log)
                                    finishOne()
                                }

                                override fun onError(message: String?) {
                                    Log.i("USER", message ?: "")
                                    errorMessage.set(message)
                                    failed.set(true)
                                    finishOne()
                                }
                            }, log)
                        }
                    } else {
                        Log.i("USER", "user logs list is null")
                        requestListener.onSuccess(null)
                    }
                } else {
                    requestListener.onSuccess(null)
                }
            }

            override fun onError(message: String?) {
                // A failed local read is passed straight to the caller, and nothing is posted.
                requestListener.onError(message)
            }
        }, ObjectStatus.NEW)
    }


    override fun syncUserLogWithSyncData(list: List<UserLog>) {
        // An empty list writes nothing.
        for (userLog in list)
            mUserLogLocalRepository.upsertUserLogFromServer(userLog)
    }

    override fun clearUserLogs() {
        mUserLogLocalRepository.deleteAllUserLogs()
    }

    override fun crateUserLogSynced(userLog: UserLog) {
        mUserLogLocalRepository.upsertUserLogFromServer(userLog)
    }

}
