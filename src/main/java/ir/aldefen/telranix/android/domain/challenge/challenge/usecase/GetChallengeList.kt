/*
 * Fetches the full challenge list from the challenge repository without any filtering or
 * transformation.
 */
package ir.aldefen.telranix.android.domain.challenge.challenge.usecase

import ir.aldefen.telranix.android.domain.challenge.challenge.IChallengeRepository
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class GetChallengeList(
    private val mChallengeRepository: IChallengeRepository
) : RegularUseCase<GetChallengeList.RequestValues, BaseResult<MutableList<Challenge>?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<MutableList<Challenge>?, String> {
        // This calls getChallengeList and needs no input, unlike GetChallengeById, which reads an
        // id from its request.
        return mChallengeRepository.getChallengeList()
    }


    /**
     * Empty marker type so this use case fits RegularUseCase's request parameter.
     */
    class RequestValues : RequestValue

}
