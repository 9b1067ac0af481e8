/*
 * Declares the user log operations the use cases rely on: local creation and lookup, a
 * listener-based upload, storage of server data one by one or in bulk, and clearing.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog

interface IUserLogRepository {

    fun createUserLog(userLog: UserLog)

    fun getUserLogByDate(requestListener: RequestListener<UserLog>)

    fun syncToServer(requestListener: RequestListener<Void>)

    fun syncUserLogWithSyncData(list: List<UserLog>)

    fun clearUserLogs()

    fun crateUserLogSynced(userLog: UserLog)
}
