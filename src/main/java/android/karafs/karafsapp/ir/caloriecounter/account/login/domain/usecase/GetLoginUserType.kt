/*
 * Runs the login user-type request as a UseCase. The request model and three optional ids from
 * RequestValues go to ILoginRepository.getUserType. The listener's outcome then reaches the use
 * case callback: a Login wrapped in ResponseValues on success, or a message string on error.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.login.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.account.login.domain.model.Login
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.ILoginRepository
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model.LoginRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetLoginUserType(private val mLoginRepository: ILoginRepository) :
    UseCase<GetLoginUserType.RequestValues, GetLoginUserType.ResponseValues>() {

    override fun executeUseCase(requestValues: GetLoginUserType.RequestValues) {
        val request: LoginRequestDataModel = requestValues.request
        mLoginRepository.getUserType( object : RequestListener<Login> {
            override fun onError(message: String?) {
                // message + "" always yields a non-null String, so a null message arrives at the
                // callback as the text null.
                getUseCaseCallback().onError(message + "")
            }

            override fun onSuccess(response: Login?) {
                // A null Login is still reported as success, wrapped as is in ResponseValues.
                getUseCaseCallback().onSuccess(GetLoginUserType.ResponseValues(response))
            }
        }, request ,requestValues.metrixUserId ,requestValues.metrixSessionId ,requestValues.advertisingId)
    }

    /**
     * userType holds the whole Login, not only its userType field.
     */
    data class ResponseValues(val userType: Login?) : UseCase.ResponseValue

    /**
     * The three ids are optional and are passed to the repository without checks.
     */
    data class RequestValues(val request: LoginRequestDataModel, val metrixUserId: String?, val metrixSessionId: String?, val advertisingId: String?) : UseCase.RequestValue

}
