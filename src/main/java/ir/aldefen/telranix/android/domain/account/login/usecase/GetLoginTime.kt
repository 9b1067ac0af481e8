/*
 * Passes the repository's getLoginTime value straight through as a Long, with no conversion or
 * defaulting here.
 */
package ir.aldefen.telranix.android.domain.account.login.usecase

import ir.aldefen.telranix.android.domain.account.login.ILoginRepository

class GetLoginTime(val repository: ILoginRepository) {
    fun executeUseCase(): Long {
        return repository.getLoginTime()
    }
}
