/*
 * Refreshes the cached GLP-1 medication intent from the profile while the rollout is enabled: a
 * fetched intent is saved, a fetched null clears the cache, and a Glp1FailureException falls back
 * to the cached value.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1MedicationIntent
import ir.aldefen.telranix.android.domain.glp1.IGlp1IntentRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1MedicationIntentCache
import ir.aldefen.telranix.android.domain.glp1.IGlp1Rollout

class RefreshGlp1MedicationIntent(
    auth: IAuthRepository,
    private val repository: IGlp1IntentRepository,
    private val cache: IGlp1MedicationIntentCache,
    private val rollout: IGlp1Rollout,
) : BaseUseCase<RefreshGlp1MedicationIntent.RequestValue, Glp1MedicationIntent?>(auth) {

    class RequestValue : BaseUseCase.RequestValue

    override suspend fun executeUseCase(params: RequestValue): Glp1MedicationIntent? {
        // With the rollout off, no request is made and the cache is returned unchanged.
        if (!rollout.isEnabled()) return cache.get()
        val intent = try {
            // valueOrNull lets a null intent through, and unauthorized errors throw
            // CoroutineRetrofitException, which is not caught here and propagates.
            repository.profileMedicationIntent().valueOrNull()
        } catch (_: Glp1FailureException) {
            return cache.get()
        }
        if (intent == null) {
            cache.clear()
        } else {
            cache.save(intent)
        }
        return intent
    }
}
