package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.glp1.IGlp1MedicationIntentCache

/**
 * Reads the medication intent from the on-device cache.
 */
class GetCachedGlp1MedicationIntent(private val cache: IGlp1MedicationIntentCache) {
    /**
     * A plain synchronous call with no auth check or RequestValue, unlike the BaseUseCase classes.
     */
    fun execute() =
        cache.get()
}
