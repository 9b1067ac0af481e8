/*
 * Remote-source contract for the email token check, whose return type carries either the
 * validation data or a String-typed error.
 */
package ir.aldefen.telranix.android.data.account.email.remote

import ir.aldefen.telranix.android.domain.account.email.model.EmailValidation
import ir.aldefen.telranix.android.domain.common.BaseResult

interface IEmailValidationRemoteRepository {
    suspend fun getUserTypeEmail(tokenId: String): BaseResult<EmailValidation?, String>
}
