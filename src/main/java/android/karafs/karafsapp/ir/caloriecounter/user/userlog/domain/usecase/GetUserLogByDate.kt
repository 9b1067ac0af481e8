/*
 * Asks the repository for the user log by date and relays the listener's answer to the use case
 * callback, wrapping a success in ResponseValues and passing an error on as text.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.IUserLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUserLogByDate(private val mUserLogRepository: IUserLogRepository) :
    UseCase<GetUserLogByDate.RequestValues, GetUserLogByDate.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mUserLogRepository.getUserLogByDate(object : RequestListener<UserLog> {
            override fun onSuccess(response: UserLog?) {
                // A null response throws a NullPointerException here because of !!, so the
                // callback only ever receives a non-null UserLog.
                useCaseCallback.onSuccess(ResponseValues(response!!))
            }

            override fun onError(message: String?) {
                // Appending an empty string turns a null message into the text "null", so onError
                // always gets a String.
                useCaseCallback.onError(message + "")
            }
        })
    }

    /**
     * Carries no fields, so nothing from the request reaches the repository call.
     */
    class RequestValues : UseCase.RequestValue
    data class ResponseValues(var userLog: UserLog) : UseCase.ResponseValue
}
