package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.IGlp1IntentRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1MedicationIntentCache
import ir.aldefen.telranix.android.domain.glp1.IGlp1Rollout

/**
 * Decides whether to present the one-shot GLP-1 setup that captures the medication intent.
 * Always true when forced in debug; otherwise false when the rollout is disabled or the intent
 * was already answered.
 */
class ShouldShowGlp1Setup(
    auth: IAuthRepository,
    private val repository: IGlp1IntentRepository,
    private val rollout: IGlp1Rollout,
    private val cache: IGlp1MedicationIntentCache,
) : BaseUseCase<ShouldShowGlp1Setup.RequestValue, Boolean>(auth) {

    override suspend fun executeUseCase(params: RequestValue): Boolean {
        // This is checked before the rollout, so forcing in debug works even when the rollout is
        // disabled.
        if (params.forceInDebug) return true
        if (!rollout.isEnabled()) return false
        // A cached intent skips the repository call. SetGlp1MedicationIntent fills the cache only
        // after a successful save.
        if (cache.get() != null) return false
        // A failed lookup goes through valueOrThrow rather than counting as "no intent".
        val hasIntent = valueOrThrow(repository.hasMedicationIntent())
        return !hasIntent
    }

    data class RequestValue(val forceInDebug: Boolean = false) : BaseUseCase.RequestValue
}
