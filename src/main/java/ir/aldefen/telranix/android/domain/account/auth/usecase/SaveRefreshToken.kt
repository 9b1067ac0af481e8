/*
 * Saves a refresh token through the repository without suspending; RefreshTokenNew calls it after
 * a successful refresh.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import androidx.annotation.Keep
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository

@Keep
class SaveRefreshToken(private val mAuthRepository: IAuthRepository) {

    fun executeUseCase(requestValue: RequestValue) {
        mAuthRepository.saveRefreshToken(requestValue.refreshToken)
    }

    /**
     * Nullable, so a missing token from a refresh response is passed on as null.
     */
    data class RequestValue(val refreshToken: String?)

}
