/*
 * Contract for sending a domain UserLog to the server and reporting the outcome through the given
 * RequestListener.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog

interface IUserLogRemoteRepository {
    fun postUserLog(requestListener: RequestListener<UserLog>, item: UserLog)
}
