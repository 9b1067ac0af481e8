/*
 * Wraps ITransactionRepository.giftTransaction as a RegularUseCase, and executeUseCase takes the
 * transaction identifier out of RequestValues and returns the repository's BaseResult unchanged,
 * with no validation or mapping of its own.
 */
package ir.aldefen.telranix.android.domain.shop.transaction.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.transaction.ITransactionRepository

class GiftTransaction(
    private val mTransactionRepository: ITransactionRepository,
) : RegularUseCase<GiftTransaction.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        return mTransactionRepository.giftTransaction(requestValues.transactionId)
    }

    /**
     * Carries only the identifier that is passed on to the repository.
     */
    data class RequestValues(val transactionId: String) : RegularUseCase.RequestValue

}
