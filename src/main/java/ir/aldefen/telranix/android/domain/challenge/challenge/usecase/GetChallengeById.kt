/*
 * Looks up one challenge by id through the challenge repository and hands back whatever result the
 * repository produces.
 */
package ir.aldefen.telranix.android.domain.challenge.challenge.usecase

import ir.aldefen.telranix.android.domain.challenge.challenge.IChallengeRepository
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class GetChallengeById(
    private val mChallengeRepository: IChallengeRepository
) : RegularUseCase<GetChallengeById.RequestValues, BaseResult<Challenge?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Challenge?, String> {
        // The id is forwarded as given, so an empty or unknown id is not checked here and is left
        // to the repository.
        return mChallengeRepository.getChallengeById(requestValues.id)
    }


    data class RequestValues(
        val id: String
    ) : RequestValue

}
