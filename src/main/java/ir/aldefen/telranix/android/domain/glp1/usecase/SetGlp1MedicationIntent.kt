/*
 * Sends the user's medication-intent answer to the intent repository and, once that call succeeds,
 * stores the parsed intent in a local cache so later checks can skip asking again.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1MedicationIntent
import ir.aldefen.telranix.android.domain.glp1.IGlp1IntentRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1MedicationIntentCache
import ir.aldefen.telranix.android.domain.glp1.MedicationIntentParams

/**
 * Persists the medication intent; on success caches the decision so it does not re-prompt.
 */
class SetGlp1MedicationIntent(
    auth: IAuthRepository,
    private val repository: IGlp1IntentRepository,
    private val cache: IGlp1MedicationIntentCache,
) : BaseUseCase<SetGlp1MedicationIntent.RequestValue, Unit>(auth) {

    override suspend fun executeUseCase(params: RequestValue) {
        valueOrThrow(repository.setMedicationIntent(params.params))
        // Runs only if valueOrThrow above did not throw; when fromApi returns null for the raw
        // intent value, nothing is cached.
        Glp1MedicationIntent.fromApi(params.params.intent)?.let { cache.save(it) }
    }

    data class RequestValue(val params: MedicationIntentParams) : BaseUseCase.RequestValue
}
