/*
 * Maps a barcode string to a personal food id through the repository's getPersonalFoodIdByBarcode,
 * returning only the id or null rather than the food itself.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository

class GetPersonalFoodIdByBarcode(private val mPersonalFoodRepository: IPersonalFoodRepository) : RegularUseCase
<GetPersonalFoodIdByBarcode.RequestValues, String?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): String? =
        mPersonalFoodRepository.getPersonalFoodIdByBarcode(requestValues.barcode)

    // The barcode is passed on without trimming or validation.
    data class RequestValues(val barcode: String) : RegularUseCase.RequestValue
}
