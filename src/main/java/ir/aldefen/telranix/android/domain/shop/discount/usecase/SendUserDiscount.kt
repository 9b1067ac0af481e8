/*
 * Use case that forwards a discount code and market to the discount repository's sendUserDiscount
 * and returns its BaseResult of packages as is, with no validation or mapping.
 */
package ir.aldefen.telranix.android.domain.shop.discount.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.discount.IDiscountRepository
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

/**
 * @property repository [IDiscountRepository]
 * Calls [IDiscountRepository.sendUserDiscount] to send the discount code and get verification result.
 * @see RegularUseCase
 */
class SendUserDiscount(private val repository : IDiscountRepository): RegularUseCase<SendUserDiscount.RequestValues, BaseResult<List<PackageDataModel>?, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<PackageDataModel>?, String> {
        return repository.sendUserDiscount(requestValues.code, requestValues.market)
    }

    /**
     * As a data class, two requests with the same code and market compare equal; both strings are
     * non-null but may be empty, and they reach the repository unchecked.
     */
    data class RequestValues(
        val code : String,
        val market: String
    ) : RegularUseCase.RequestValue
}
