package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local.model.UserLogEntity
import android.karafs.karafsapp.ir.caloriecounter.user.util.UserSharePref
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

class UserLogLocalRepository(private val userLogDao: UserLogDao) : IUserLogLocalRepository {

    /**
     * Lazy, so AppController.mContext is read on first use, not at construction.
     */
    private val userLogPreference: UserSharePref by lazy { UserSharePref(AppController.mContext) }

    /**
     * to Convert and insert [UserLog] to [UserLogEntity]
     * @param userLog from server with [ObjectStatus.SYNC]
     */
    override fun upsertUserLogFromServer(userLog: UserLog) {
        val userLogEntity = UserLogLocalMapper.mapFromDomain(userLog)
        // Server data is already synced. Local edits made via createUserLog keep their own status.
        userLogEntity.status = ObjectStatus.SYNC
        userLogDao.insertUserLog(userLogEntity)
    }

    /**
     * to insert user log to [userLogDao]
     * @param userLog entity
     */
    override fun createUserLog(userLog: UserLog) {
        userLogDao.insertUserLog(UserLogLocalMapper.mapFromDomain(userLog))
    }

    /**
     * to get user logs from [userLogDao] by status
     * @param requestListener to send back the result to [UserLog]
     * @param status of type [ObjectStatus]
     */
    override fun getUserLogsByStatus(requestListener: RequestListener<List<UserLog>>, status: ObjectStatus) {
        // onError fires only when the DAO returns null. An empty list goes to onSuccess.
        userLogDao.getUserLogsByStatus(status)?.map { item ->
            UserLogLocalMapper.mapToDomain(item)
        }?.apply {
            requestListener.onSuccess(this)
        } ?: requestListener.onError("result getUserLogByStatus is null")
    }

    /**
     * to update user logs status in the [userLogDao]
     * @param userLog entity
     */
    override fun updateUserLogStatus(userLog: UserLog) {
        val userLogEntity = UserLogLocalMapper.mapFromDomain(userLog)
        // SYNC is forced whatever status the caller set. All other columns are overwritten from
        // the mapped log too.
        userLogEntity.status = ObjectStatus.SYNC
        userLogDao.updateUserLogStatus(userLogEntity)
    }

    /**
     * to update user logs status in the [userLogDao] with [ObjectStatus.SYNC]
     * @param userLogs as the list of [UserLog]
     */
    override fun updateUserLogsStatus(userLogs: List<UserLog>) {
        // Each log is updated separately, so a failure partway leaves the earlier ones already
        // updated.
        userLogs
            .asSequence()
            .map {
                val localEntity = UserLogLocalMapper.mapFromDomain(it)
                localEntity.status = ObjectStatus.SYNC
                localEntity
            }.forEach { localEntity: UserLogEntity ->
                userLogDao.updateUserLogStatus(localEntity)
            }
    }

    /**
     * to get user log by date
     * @param requestListener to send back the result to [UserLog]
     */
    override fun getUserLogByDate(requestListener: RequestListener<UserLog>) {
        // Any exception, from the query, the enum or date mapping, or onSuccess itself, ends in
        // onError with its message.
        try {
            requestListener.onSuccess(UserLogLocalMapper.mapToDomain(userLogDao.getUserLogByDate()))
        } catch (exp: Exception) {
            requestListener.onError("result getUserLogByDate : " + exp.message)
        }
    }

    /**
     * to delete all of the user log in the [userLogDao]
     */
    override fun deleteAllUserLogs() {
        // Preferences are cleared first, so they stay cleared even if the table delete then
        // throws.
        userLogPreference.clearUserLogPreference()
        userLogDao.deleteAllUserLogs()
    }
}
