/*
 * Forwards the given number unchanged to the repository's saveLoginNumber; no empty or format
 * check happens here.
 */
package ir.aldefen.telranix.android.domain.account.login.usecase

import ir.aldefen.telranix.android.domain.account.login.ILoginRepository

class SaveLoginNumber(val repository: ILoginRepository) {
    fun executeUseCase(number: String) {
        return repository.saveLoginNumber(number)
    }
}
