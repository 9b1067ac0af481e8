/*
 * Splits login work between a remote source and a local store. The user-type lookup and the Gmail
 * login go to the remote repository. Saving, reading and clearing the login phone number and login
 * time go to the local one. It adds no caching, checks or error handling, so every result or
 * failure comes straight from those collaborators.
 */
package ir.aldefen.telranix.android.data.account.login

import ir.aldefen.telranix.android.data.account.login.local.ILoginLocalRepository
import ir.aldefen.telranix.android.data.account.login.remote.ILoginRemoteRepository
import ir.aldefen.telranix.android.domain.account.login.ILoginRepository
import ir.aldefen.telranix.android.domain.account.login.model.LoginModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginWithGmailParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult

class LoginRepository(
    private val mRepository: ILoginRemoteRepository,
    private val mLocalRepository: ILoginLocalRepository
) : ILoginRepository {

    /**
     * Passes all tracking and advertising identifiers on unchanged and in the same order, so null
     * values reach the remote layer as they are.
     */
    override suspend fun getUserType(params: LoginParamsModel, metrixUserId: String?, metrixSessionId: String?, advertisingId: String?, adTraceId: String?, adTraceTrackerToken: String?, adTraceNetwork: String?): BaseResult<LoginModel?, String> {
        return mRepository.getUserType(params, metrixUserId, metrixSessionId, advertisingId, adTraceId,adTraceTrackerToken, adTraceNetwork)
    }

    override suspend fun loginWithGmail(params: LoginWithGmailParamsModel): BaseResult<LoginModel?, String> {
        return mRepository.loginWithGmail(params)
    }

    override fun saveLoginNumber(phoneNumber: String) {
        mLocalRepository.saveLoginNumber(phoneNumber)
    }

    override fun getLoginNumber(): String? {
        return mLocalRepository.getLoginNumber()
    }

    override fun saveLoginTime(timer: Long) {
        mLocalRepository.saveLoginTime(timer)
    }

    override fun getLoginTime(): Long {
        return mLocalRepository.getLoginTime()
    }

    override fun clearLoginPreference() {
        mLocalRepository.clearLoginPreference()
    }
}
