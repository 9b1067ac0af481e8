/*
 * Sends a new FCM token to the repository and returns its BaseResult, whose error side is a
 * String, with no mapping of its own.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class RefreshFcmToken(private val authRepository: IAuthRepository) : RegularUseCase<RefreshFcmToken.RequestValues, BaseResult<Unit, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        return authRepository.refreshFcmToken(requestValues.fcmToken)
    }

    /**
     * Unlike SaveFcmToken, this token is non-null, so callers need one before building the
     * request.
     */
    data class RequestValues(val fcmToken: String) : RequestValue
}
