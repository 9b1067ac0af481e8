/*
 * Declares the local store for UserLog records: writes take domain objects and return nothing,
 * while reads give their result to a RequestListener instead of returning it.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

interface IUserLogLocalRepository {

    fun upsertUserLogFromServer(userLog: UserLog)

    fun createUserLog(userLog: UserLog)

    fun getUserLogsByStatus(requestListener: RequestListener<List<UserLog>>, status: ObjectStatus)

    fun updateUserLogStatus(userLog: UserLog)

    fun updateUserLogsStatus(userLogs: List<UserLog>)

    /**
     * Takes no date argument, so the caller only gets back one UserLog through the listener.
     */
    fun getUserLogByDate(requestListener: RequestListener<UserLog>)

    fun deleteAllUserLogs()
}
