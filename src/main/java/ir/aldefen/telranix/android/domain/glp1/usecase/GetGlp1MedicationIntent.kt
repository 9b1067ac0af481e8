/*
 * Asks the intent repository whether the GLP-1 medication intent is set and returns that Boolean,
 * passing the repository's result through valueOrThrow.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.IGlp1IntentRepository

/** True when the GLP-1 "I take medication" intent is set. */
class GetGlp1MedicationIntent(
    auth: IAuthRepository,
    private val repository: IGlp1IntentRepository,
) : BaseUseCase<GetGlp1MedicationIntent.RequestValue, Boolean>(auth) {

    override suspend fun executeUseCase(params: RequestValue): Boolean =
        valueOrThrow(repository.hasMedicationIntent())

    /**
     * Carries no parameters; as a plain class its instances compare by identity.
     */
    class RequestValue : BaseUseCase.RequestValue
}
