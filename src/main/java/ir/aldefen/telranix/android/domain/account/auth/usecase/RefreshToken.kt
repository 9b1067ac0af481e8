/*
 * Asks the repository for a fresh token pair as a suspendable use case, returning a BaseResult
 * holding a RefreshTokenModel or an error String.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import androidx.annotation.Keep
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.account.auth.model.RefreshTokenModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

@Keep
class RefreshToken(private val mAuthRepository: IAuthRepository) : RegularUseCase<RefreshToken.RequestValues, BaseResult<RefreshTokenModel, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<RefreshTokenModel, String> {
        // The request carries nothing, so the repository call takes no arguments and the passed
        // requestValues goes unused.
        return mAuthRepository.refreshToken()
    }

    class RequestValues : RequestValue
}
