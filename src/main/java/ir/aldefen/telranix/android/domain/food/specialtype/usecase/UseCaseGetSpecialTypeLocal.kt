/*
 * Use case that returns the locally stored special types by forwarding straight to the repository,
 * adding no logic and taking no input.
 */
package ir.aldefen.telranix.android.domain.food.specialtype.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.specialtype.ISpecialTypeRepository
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel

class UseCaseGetSpecialTypeLocal(private val iSpecialTypeRepository: ISpecialTypeRepository) :
    RegularUseCase<UseCaseGetSpecialTypeLocal.RequestValues, List<SpecialTypeModel>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<SpecialTypeModel>? {
        return iSpecialTypeRepository.getSpecialTypesLocal()
    }

    /**
     * Empty marker request, since the local read needs no parameters.
     */
    class RequestValues : RegularUseCase.RequestValue
}
