/*
 * Turns a barcode into a food id, then loads that food and drops the id if the food's barcode list
 * does not contain the barcode.
 */
package ir.aldefen.telranix.android.domain.food.food.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository

class GetFoodIdByBarcode(private val mFoodRepository: IFoodRepository) : RegularUseCase<GetFoodIdByBarcode.RequestValues, String?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): String? {
        val id = mFoodRepository.getV2FoodIdByBarcode(requestValues.barcode) ?: return null
        val v = mFoodRepository.getFoodV2ById(id) ?: return null
        // Only an explicit false rejects the id. If food or barCodes is null, the comparison is
        // null rather than false, so the id is still returned.
        if (v.food?.barCodes?.contains(requestValues.barcode) == false) {
            return null
        }
        return id
    }

    data class RequestValues(val barcode: String) : RegularUseCase.RequestValue
}
