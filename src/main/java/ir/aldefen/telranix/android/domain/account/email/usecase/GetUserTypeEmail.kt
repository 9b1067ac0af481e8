/*
 * Turns a token id into an email validation result by handing it straight to the repository, with
 * no checks or mapping of its own.
 */
package ir.aldefen.telranix.android.domain.account.email.usecase

import ir.aldefen.telranix.android.domain.account.email.IEmailValidationRepository
import ir.aldefen.telranix.android.domain.account.email.model.EmailValidation
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class GetUserTypeEmail(private val repository: IEmailValidationRepository) :
    RegularUseCase<GetUserTypeEmail.RequestValues, BaseResult<EmailValidation?, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<EmailValidation?, String> {
        // A failure or a null EmailValidation comes back exactly as the repository returns it,
        // since nothing is caught or changed here.
        return repository.getUserTypeEmail(requestValues.tokenId)
    }

    data class RequestValues(val tokenId: String) : RegularUseCase.RequestValue
}
