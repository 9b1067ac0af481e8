/*
 * Forwards a remote disease fetch to the repository and returns its BaseResult unchanged, so
 * handling of the String type argument is left to the caller.
 */
package ir.aldefen.telranix.android.domain.food.disease.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.disease.IDiseasesRepository
import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain

class UseCaseGetDiseasesRemote (private val iDiseasesRepository: IDiseasesRepository
) : RegularUseCase<UseCaseGetDiseasesRemote.RequestValues, BaseResult<List<DiseaseDomain>, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<DiseaseDomain>, String> {
        return iDiseasesRepository.getDiseasesRemote()
    }
    /**
     * Empty request type, since the remote fetch takes no arguments.
     */
    class RequestValues : RequestValue
}
