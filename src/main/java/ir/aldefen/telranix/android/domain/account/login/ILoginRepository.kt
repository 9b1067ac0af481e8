/*
 * Declares the login data source: two suspend calls log in by phone code or by a Gmail token, each
 * giving a LoginModel or an error string, and plain calls save, read and clear a stored phone
 * number and login time.
 */
package ir.aldefen.telranix.android.domain.account.login

import ir.aldefen.telranix.android.domain.account.login.model.LoginModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginWithGmailParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult

interface ILoginRepository {

    /**
     * The three ad trace arguments default to empty strings, so callers may omit them, but the
     * Metrix and advertising ids must always be passed, even as null.
     */
    suspend fun getUserType(
        params: LoginParamsModel,
        metrixUserId: String?,
        metrixSessionId: String?,
        advertisingId: String?,
        adTraceId: String? = "", adTraceTrackerToken: String? = "", adTraceNetwork: String? = ""
    ): BaseResult<LoginModel?, String>
    suspend fun loginWithGmail(params: LoginWithGmailParamsModel): BaseResult<LoginModel?, String>
    fun saveLoginNumber(phoneNumber: String)
    fun saveLoginTime(timer: Long)
    fun getLoginNumber(): String?
    fun getLoginTime(): Long
    fun clearLoginPreference()
}
