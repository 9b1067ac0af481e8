/*
 * Use case that fetches special types from the remote source through the repository. It returns
 * the repository's BaseResult as is, without mapping or retry.
 */
package ir.aldefen.telranix.android.domain.food.specialtype.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.specialtype.ISpecialTypeRepository
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel

class UseCaseGetSpecialTypeRemote(private val iSpecialTypeRepository: ISpecialTypeRepository) :
    RegularUseCase<UseCaseGetSpecialTypeRemote.RequestValues, BaseResult<List<SpecialTypeModel>?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<SpecialTypeModel>?, String> {
        return iSpecialTypeRepository.getSpecialTypesRemote()
    }

    /**
     * Empty marker request, since the remote fetch needs no parameters.
     */
    class RequestValues : RegularUseCase.RequestValue
}
