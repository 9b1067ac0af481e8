/*
 * Use case that asks the user log repository to sync from the server and relays the outcome to the
 * use case callback. The callback is reached through an anonymous RequestListener. Success wraps
 * the list, which may be null, in ResponseValues, and errors forward the message.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.IUserLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncUserLogFromServer(private val mUserLogRepository: IUserLogRepository) :
    UseCase<SyncUserLogFromServer.RequestValues, SyncUserLogFromServer.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mUserLogRepository.syncFromServer(object : RequestListener<List<UserLog>?> {
            override fun onSuccess(response: List<UserLog>?) {
                useCaseCallback.onSuccess(ResponseValues(response))
            }

            override fun onError(message: String?) {
                // Appending an empty string turns a null message into the text "null", so onError
                // always gets a non-null String.
                useCaseCallback.onError(message + "")
            }
        })
    }

    class RequestValues() : UseCase.RequestValue

    data class ResponseValues(val userLogs: List<UserLog>?) : UseCase.ResponseValue
}
