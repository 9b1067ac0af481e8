/*
 * Wraps the debit repository's status lookup as a use case: executeUseCase ignores its empty
 * request and returns the repository's BaseResult unchanged, so the success value may be null.
 */
package ir.aldefen.telranix.android.domain.shop.debit.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.debit.IDebitRepository
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitStatusDataModel

/**
 * @property repository:  [IDebitRepository]
 * Calls [IDebitRepository.getDirectDebitStatus] to get status of debit registration.
 * @see RegularUseCase
 */
class GetDirectDebitStatus(private val repository : IDebitRepository): RegularUseCase<GetDirectDebitStatus.RequestValues, BaseResult<DebitStatusDataModel?, String>>() {

    override suspend fun executeUseCase(requestValues: GetDirectDebitStatus.RequestValues): BaseResult<DebitStatusDataModel?, String>
    {
        return repository.getDirectDebitStatus()
    }

    /**
     * Has no fields, so every instance is interchangeable; it exists only to fill the RequestValue
     * type parameter.
     */
    class RequestValues() : RegularUseCase.RequestValue
}
