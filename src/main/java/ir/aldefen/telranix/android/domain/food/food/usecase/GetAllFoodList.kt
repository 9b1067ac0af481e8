/*
 * Wraps the repository's full V2 food listing as a use case that needs no input, so RequestValues
 * has no fields.
 */
package ir.aldefen.telranix.android.domain.food.food.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.model.Food

class GetAllFoodList(private val mFoodRepository: IFoodRepository) : RegularUseCase<GetAllFoodList.RequestValues, List<Food>?>() {

    class RequestValues : RegularUseCase.RequestValue

    /**
     * A null from the repository is returned unchanged, so callers must handle it apart from an
     * empty list.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<Food>? = mFoodRepository.getAllV2Foods()

}
