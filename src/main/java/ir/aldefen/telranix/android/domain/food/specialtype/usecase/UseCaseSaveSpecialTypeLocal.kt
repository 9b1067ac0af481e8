/*
 * Use case that saves special types locally by passing the request's list straight to the
 * repository. It returns the repository's list of Long values, or null, unchanged.
 */
package ir.aldefen.telranix.android.domain.food.specialtype.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.specialtype.ISpecialTypeRepository
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel

class UseCaseSaveSpecialTypeLocal(private val iSpecialTypeRepository: ISpecialTypeRepository) :
    RegularUseCase<UseCaseSaveSpecialTypeLocal.RequestValues, List<Long>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<Long>? {
        return iSpecialTypeRepository.insertSpecialTypesLocal(requestValues.types)
    }

    /**
     * Carries the list to insert; an empty list is passed through as is.
     */
    class RequestValues(val types: List<SpecialTypeModel>) :
        RegularUseCase.RequestValue
}
