/*
 * Searches packages by handing the SearchPackageParams from RequestValues to
 * IDietRepository.searchPackage and returning the BaseResult it yields.
 */
package ir.aldefen.telranix.android.domain.diet.usecase.changepackage

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.changepackage.RenviTraDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.SearchPackageParams

/**
 * use-case class for SearchPackage Remote repository
 */
class UseCaseSearchRenviTraRemote(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseSearchRenviTraRemote.RequestValues, BaseResult<List<RenviTraDomain>?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<RenviTraDomain>?, String> {
        // The payload is a nullable List of RenviTraDomain. Nothing here turns null into an empty
        // list or filters the entries, so callers see those cases exactly as the repository
        // returns them.
        return iDietRepository.searchPackage(requestValues.params)
    }

    class RequestValues(val params: SearchPackageParams) :
        RegularUseCase.RequestValue
}
