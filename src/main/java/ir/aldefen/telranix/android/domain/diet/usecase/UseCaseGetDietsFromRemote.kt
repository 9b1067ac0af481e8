/*
 * Fetches diets from the remote source through the repository. It passes the caller's updatedAt
 * string straight on and wraps nothing itself.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DietDomain

class UseCaseGetDietsFromRemote(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseGetDietsFromRemote.RequestValues, BaseResult<List<DietDomain>, String>>() {

    class RequestValues(val updatedAt: String) :
        RegularUseCase.RequestValue {
    }


    /**
     * The BaseResult comes back as the repository built it, typed with a diet list and a String as
     * its two parameters.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<DietDomain>, String> {
        return iDietRepository.getDiets(requestValues.updatedAt)
    }
}
