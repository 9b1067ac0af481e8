package ir.aldefen.telranix.android.data.challenge.challengecategory

import ir.aldefen.telranix.android.data.challenge.challengecategory.remote.IChallengeCategoryRemoteRepository
import ir.aldefen.telranix.android.domain.challenge.challengecategory.IChallengeCategoryRepository
import ir.aldefen.telranix.android.domain.challenge.challengecategory.model.ChallengeCategory
import ir.aldefen.telranix.android.domain.common.BaseResult

/**
 * Implementation of the [IChallengeCategoryRepository] interface.
 * This class uses the [IChallengeCategoryRemoteRepository] to fetch challenge category data.
 *
 * @property mChallengeCategoryRemoteRepository The remote repository used to fetch challenge category data.
 */
class ChallengeCategoryRepository(
    private val mChallengeCategoryRemoteRepository: IChallengeCategoryRemoteRepository,
) : IChallengeCategoryRepository {

    /**
     * Delegates straight to the remote repository with no caching, so remote results and errors
     * pass through unchanged.
     */
    override suspend fun getChallengeCategoryList(): BaseResult<MutableList<ChallengeCategory>?, String> {
        return mChallengeCategoryRemoteRepository.getChallengeCategoryList()
    }
}
