package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local.IUserLogLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote.IUserLogRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log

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
        // only logged.
        mUserLogLocalRepository.getUserLogsByStatus(object : RequestListener<List<UserLog>> {
            override fun onSuccess(response: List<UserLog>?) {
                if (response != null) {
                    // An empty or null list ends without calling requestListener, so the caller
                    // gets neither success nor error.
                    if (!response.isEmpty()) {
                        for (log in response) {
                            mUserLogRemoteRepository.postUserLog(object : RequestListener<UserLog> {
                                override fun onSuccess(response: UserLog?) {
                                    // The captured local log is updated, not the server's
                                    // response.
                                    mUserLogLocalRepository.updateUserLogStatus(log)
                                }

                                override fun onError(message: String?) {
                                    Log.i("USER", message ?: "")
                                }
                            }, log)
                            // Success is reported once per log right after postUserLog is called,
                            // without waiting for that post's result.
                            requestListener.onSuccess(null)
                        }
                    } else {
                        Log.i("USER", "user logs list is null")
                    }
                }
            }

            override fun onError(message: String?) {
                requestListener.onError(message)
            }
        }, ObjectStatus.NEW)
    }


    /**
     * Each server log is upserted on its own. An empty list changes nothing.
     */
    override fun syncUserLogWithSyncData(list: List<UserLog>) {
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
