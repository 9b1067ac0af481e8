package ir.aldefen.telranix.android.domain.food.ai.onboarding

import ir.aldefen.telranix.android.domain.food.ai.onboarding.model.TipModel

/**
 * getOnboardingTips is a suspend function, so callers must invoke it from a coroutine.
 */
interface IAiOnboardingRepository {
    /**
     * Retrieves a list of tips to be shown during the onboarding process.
     */
    suspend fun getOnboardingTips(): List<TipModel>

}
