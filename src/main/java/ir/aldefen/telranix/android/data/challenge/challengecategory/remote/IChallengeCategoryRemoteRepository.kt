/*
 * Contract for loading the challenge category list, returning either the mapped list or an error
 * result with a String.
 */
package ir.aldefen.telranix.android.data.challenge.challengecategory.remote

import ir.aldefen.telranix.android.domain.challenge.challengecategory.model.ChallengeCategory
import ir.aldefen.telranix.android.domain.common.BaseResult

interface IChallengeCategoryRemoteRepository {
    suspend fun getChallengeCategoryList(): BaseResult<MutableList<ChallengeCategory>?, String>
}
