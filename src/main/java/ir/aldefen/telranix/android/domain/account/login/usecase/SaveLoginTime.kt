/*
 * Forwards the given Long unchanged to the repository's saveLoginTime; zero or negative values are
 * not rejected here.
 */
package ir.aldefen.telranix.android.domain.account.login.usecase

import ir.aldefen.telranix.android.domain.account.login.ILoginRepository

class SaveLoginTime(val repository: ILoginRepository) {
    fun executeUseCase(time: Long) {
        return repository.saveLoginTime(time)
    }
}
