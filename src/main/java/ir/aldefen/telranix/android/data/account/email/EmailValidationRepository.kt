/*
 * Domain-facing repository for the Google-login email check that passes the token id straight to
 * the remote repository, adding no caching or mapping of its own, so its results and errors arrive
 * already wrapped in BaseResult.
 */
package ir.aldefen.telranix.android.data.account.email

import ir.aldefen.telranix.android.data.account.email.remote.IEmailValidationRemoteRepository
import ir.aldefen.telranix.android.domain.account.email.IEmailValidationRepository
import ir.aldefen.telranix.android.domain.account.email.model.EmailValidation
import ir.aldefen.telranix.android.domain.common.BaseResult

class EmailValidationRepository(private val repository: IEmailValidationRemoteRepository):
    IEmailValidationRepository {
    override suspend fun getUserTypeEmail(tokenId: String): BaseResult<EmailValidation?, String> {
        return repository.getUserTypeEmail(tokenId)
    }
}
