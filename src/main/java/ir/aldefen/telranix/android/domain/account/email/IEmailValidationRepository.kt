/*
 * Declares a suspending lookup by token id, yielding a BaseResult of a nullable EmailValidation
 * and a String.
 */
package ir.aldefen.telranix.android.domain.account.email

import ir.aldefen.telranix.android.domain.account.email.model.EmailValidation
import ir.aldefen.telranix.android.domain.common.BaseResult

interface IEmailValidationRepository {
    suspend fun getUserTypeEmail(tokenId: String): BaseResult<EmailValidation?, String>
}
