/*
 * Asks IDietRepository.suggestPackage for package suggestions, forwarding the SuggestPackageParams
 * held in RequestValues and returning the BaseResult it gets back.
 */
package ir.aldefen.telranix.android.domain.diet.usecase.changepackage

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ResponseSuggestPackageDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.SuggestPackageParams

/**
 * use-case class for SuggestPackage Remote repository
 */
class UseCaseRenviTraSuggesterRemote(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseRenviTraSuggesterRemote.RequestValues, BaseResult<ResponseSuggestPackageDomain?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<ResponseSuggestPackageDomain?, String> {
        // Nothing is validated or mapped here, so a null payload or the String-typed second side
        // of BaseResult reaches the caller exactly as the repository built it.
        return iDietRepository.suggestPackage(requestValues.params)
    }

    class RequestValues(val params: SuggestPackageParams) :
        RegularUseCase.RequestValue
}
