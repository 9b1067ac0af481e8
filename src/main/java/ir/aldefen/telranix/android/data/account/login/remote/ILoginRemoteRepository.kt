/*
 * Contract for the remote side of login. Both calls suspend and return a BaseResult that pairs a
 * nullable LoginModel with a String.
 */
package ir.aldefen.telranix.android.data.account.login.remote

import ir.aldefen.telranix.android.domain.account.login.model.LoginModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginWithGmailParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult

interface ILoginRemoteRepository {
    /**
     * Takes domain parameter models, not request bodies, so implementations must convert them to
     * API types.
     */
    suspend fun getUserType(
        params: LoginParamsModel,
        metrixUserId: String?,
        metrixSessionId: String?,
        advertisingId: String?,
        adTraceId: String?,
        adTraceTrackerToken: String?,
        adTraceNetwork: String?
    ): BaseResult<LoginModel?, String>

    suspend fun loginWithGmail(params: LoginWithGmailParamsModel): BaseResult<LoginModel?, String>
}
