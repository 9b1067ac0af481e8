/*
 * Hands the user log from the request to the repository's createUserLog, then reports success with
 * an empty ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.IUserLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateUserLog(private val mUserLogRepository: IUserLogRepository) :
    UseCase<CreateUserLog.RequestValues, CreateUserLog.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        val userLog = requestValues.userLog
        mUserLogRepository.createUserLog(userLog)
        // createUserLog returns nothing and takes no listener, so success is reported as soon as
        // it returns, with no confirmation of the write.
        useCaseCallback.onSuccess(CreateUserLog.ResponseValues())
    }

    data class RequestValues(val userLog: UserLog) : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue
}
