/*
 * Use case that passes a discount code and market to the discount repository's
 * verifyClientDiscount and returns its result untouched, so both the list and its elements may be
 * null.
 */
package ir.aldefen.telranix.android.domain.shop.discount.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.discount.IDiscountRepository
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel

/**
 * @property repository [IDiscountRepository]
 * Calls [IDiscountRepository.verifyClientDiscount] to verify the inputted discount.
 * @see RegularUseCase
 */
class VerifyClientDiscount(private val repository : IDiscountRepository): RegularUseCase<VerifyClientDiscount.RequestValues, BaseResult<List<ClientPackageDataModel?>?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<ClientPackageDataModel?>?, String> {
        // The repository's String error is passed back as is, and callers must handle a null list
        // and null entries separately.
        return repository.verifyClientDiscount(requestValues.code, requestValues.market)
    }

    data class RequestValues(
        val code : String,
        val market: String
    ) : RegularUseCase.RequestValue
}
