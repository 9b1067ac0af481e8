/*
 * Runs as a suspending RegularUseCase. The caller builds RequestValues, and executeUseCase unpacks
 * its seven fields and forwards them to the repository's getUserType. The BaseResult comes back
 * untouched, and the LoginModel inside it may be null.
 */
package ir.aldefen.telranix.android.domain.account.login.usecase

import ir.aldefen.telranix.android.domain.account.login.ILoginRepository
import ir.aldefen.telranix.android.domain.account.login.model.LoginModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class GetLoginUserType(
    private val mLoginRepository: ILoginRepository
) : RegularUseCase<GetLoginUserType.RequestValues, BaseResult<LoginModel?, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<LoginModel?, String> {
        // The arguments are positional, so this order must match getUserType's parameter order.
        // Swapping two String? fields would still compile but would send the wrong values.
        return mLoginRepository.getUserType(
            requestValues.request,
            requestValues.metrixUserId,
            requestValues.metrixSessionId,
            requestValues.advertisingId,
            requestValues.adTraceId,
            requestValues.adTraceTrackerToken,
            requestValues.adTraceNetwork
        )
    }

    /**
     * The last three fields default to an empty string, not null, so leaving them out differs from
     * passing null. The three ids before them have no default and must always be given, even as
     * null.
     */
    data class RequestValues(
        val request: LoginParamsModel,
        val metrixUserId: String?,
        val metrixSessionId: String?,
        val advertisingId: String?,
        val adTraceId: String? = "",
        val adTraceTrackerToken: String? = "",
        val adTraceNetwork: String? = ""
    ) : RegularUseCase.RequestValue
}
