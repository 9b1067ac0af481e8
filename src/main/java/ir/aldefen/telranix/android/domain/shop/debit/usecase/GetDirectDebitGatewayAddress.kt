package ir.aldefen.telranix.android.domain.shop.debit.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.debit.IDebitRepository
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitGatewayDataModel

/**
 * @property repository:  [IDebitRepository]
 * Calls [IDebitRepository.getDirectDebitGatewayAddress] to get the gateway address for debit registration.
 * @see RegularUseCase
 */
class GetDirectDebitGatewayAddress(private val repository : IDebitRepository): RegularUseCase<GetDirectDebitGatewayAddress.RequestValues, BaseResult<DebitGatewayDataModel?, String>>() {

    /**
     * Returns the repository result unchanged, so any failure arrives as its String error.
     */
    override suspend fun executeUseCase(requestValues: GetDirectDebitGatewayAddress.RequestValues): BaseResult<DebitGatewayDataModel?, String>
    {
        // bankCode is forwarded without checks; an empty code reaches the repository as is.
        return repository.getDirectDebitGatewayAddress(requestValues.bankCode)
    }

    /**
     * @param bankCode bank code for gateway address
     */
    data class RequestValues(
        val bankCode : String
    ) : RegularUseCase.RequestValue
}
