package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1MedicationIntent
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1IntentRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1MedicationIntentCache
import ir.aldefen.telranix.android.domain.glp1.MedicationIntentParams

/**
 * Ends the active course, then sets the user's medication intent to `NOT_USING` and, when that
 * succeeds, mirrors the change into the on-device cache.
 */
class EndGlp1Course(
    auth: IAuthRepository,
    private val repository: IGlp1CourseRepository,
    private val intents: IGlp1IntentRepository,
    private val intentCache: IGlp1MedicationIntentCache
) : BaseUseCase<EndGlp1Course.RequestValue, Unit>(auth) {

    private companion object {
        /** Source reported with the intent change. */
        const val INTENT_SOURCE = "PROFILE"
    }

    class RequestValue : BaseUseCase.RequestValue

    override suspend fun executeUseCase(params: RequestValue) {
        // The course is ended before the intent is changed. If valueOrThrow throws here, neither
        // the intent nor the cache is touched.
        repository.end().valueOrThrow()

        /* The cache is only updated when the intent change succeeded. */
        val ok = intents
            .setMedicationIntent(MedicationIntentParams("NOT_USING", INTENT_SOURCE)) is BaseResult.Success
        // A failed intent change is not rethrown. The course stays ended, the use case returns
        // normally, and the cache keeps its previous value.
        if (ok) intentCache.save(Glp1MedicationIntent.NOT_USING)
    }
}
