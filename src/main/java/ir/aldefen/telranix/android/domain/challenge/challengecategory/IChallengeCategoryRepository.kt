/*
 * Contract for loading challenge categories; implementations live outside this file.
 */
package ir.aldefen.telranix.android.domain.challenge.challengecategory

import ir.aldefen.telranix.android.domain.challenge.challengecategory.model.ChallengeCategory
import ir.aldefen.telranix.android.domain.common.BaseResult

interface IChallengeCategoryRepository {
    /**
     * Callers must handle a null list, null entries and String error messages.
     */
    suspend fun getChallengeCategoryList(): BaseResult<List<ChallengeCategory?>?, String>
}
