/*
 * Use case that loads the AI onboarding tips by asking the repository. It needs no input, so its
 * RequestValues holds nothing.
 */
package ir.aldefen.telranix.android.domain.food.ai.onboarding.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.onboarding.IAiOnboardingRepository
import ir.aldefen.telranix.android.domain.food.ai.onboarding.model.TipModel

class GetAiOnboardingTips(private val repository: IAiOnboardingRepository) :
    RegularUseCase<GetAiOnboardingTips.RequestValues, List<TipModel>>() {
    class RequestValues : RegularUseCase.RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues): List<TipModel> {
        // Returns the repository's list as is, with no filtering or reordering here.
        return repository.getOnboardingTips()
    }
}
