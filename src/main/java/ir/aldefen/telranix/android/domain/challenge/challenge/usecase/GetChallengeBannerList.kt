/*
 * Fetches the challenge banner list by handing the call straight to the challenge repository, with
 * no caching, filtering or mapping in between.
 */
package ir.aldefen.telranix.android.domain.challenge.challenge.usecase

import ir.aldefen.telranix.android.domain.challenge.challenge.IChallengeRepository
import ir.aldefen.telranix.android.domain.challenge.challenge.model.ChallengeBanner
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class GetChallengeBannerList(
    private val mChallengeRepository: IChallengeRepository
) : RegularUseCase<GetChallengeBannerList.RequestValues, BaseResult<MutableList<ChallengeBanner>?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<MutableList<ChallengeBanner>?, String> {
        // The repository's result is returned unchanged, including a null list inside it.
        return mChallengeRepository.getChallengeBannerList()
    }


    /**
     * Carries no data; it only fills the RequestValue type slot that RegularUseCase requires.
     */
    class RequestValues : RequestValue

}
