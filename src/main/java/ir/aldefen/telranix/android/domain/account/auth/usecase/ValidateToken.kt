/*
 * Wraps the auth repository's validateToken as a suspending RegularUseCase whose result type is
 * BaseResult<String, String>.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class ValidateToken(
        private val repository: IAuthRepository
) : RegularUseCase<ValidateToken.RequestValues, BaseResult<String, String>>() {

    /**
     * Has no fields, so all instances are alike, and the repository call takes no arguments.
     */
    class RequestValues : RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues) = repository.validateToken()
}
