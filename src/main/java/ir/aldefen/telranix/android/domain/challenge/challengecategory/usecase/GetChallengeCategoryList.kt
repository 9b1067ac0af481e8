/*
 * Wraps the category repository as a use case. executeUseCase passes the call straight to
 * getChallengeCategoryList and returns its result unchanged. Repository errors therefore reach the
 * caller as BaseResult.Error, not as a thrown exception.
 */
package ir.aldefen.telranix.android.domain.challenge.challengecategory.usecase

import ir.aldefen.telranix.android.domain.challenge.challengecategory.IChallengeCategoryRepository
import ir.aldefen.telranix.android.domain.challenge.challengecategory.model.ChallengeCategory
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class GetChallengeCategoryList(private val mChallengeCategoryRepository: IChallengeCategoryRepository)
    : RegularUseCase<GetChallengeCategoryList.RequestValues, BaseResult<List<ChallengeCategory?>?, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<ChallengeCategory?>?, String> {
        return mChallengeCategoryRepository.getChallengeCategoryList()
    }

    /**
     * Carries no parameters, but RegularUseCase still needs an instance of it.
     */
    class RequestValues : RequestValue
}
