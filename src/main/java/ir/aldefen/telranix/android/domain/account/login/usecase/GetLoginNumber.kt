/*
 * Returns the repository's getLoginNumber result unchanged, passing through null when the
 * repository has no value.
 */
package ir.aldefen.telranix.android.domain.account.login.usecase

import ir.aldefen.telranix.android.domain.account.login.ILoginRepository

class GetLoginNumber(val repository: ILoginRepository) {
    fun executeUseCase(): String? {
        return repository.getLoginNumber()
    }
}
