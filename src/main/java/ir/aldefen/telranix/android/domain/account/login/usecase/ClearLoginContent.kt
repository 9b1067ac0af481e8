/*
 * Delegates straight to the repository's clearLoginPreference with no arguments; this class
 * returns nothing and keeps no state.
 */
package ir.aldefen.telranix.android.domain.account.login.usecase

import ir.aldefen.telranix.android.domain.account.login.ILoginRepository

class ClearLoginContent(val repository: ILoginRepository) {
    fun executeUseCase() {
        return repository.clearLoginPreference()
    }
}
