/*
 * Declares a suspending repository contract that gifts one shop transaction by its identifier.
 */
package ir.aldefen.telranix.android.domain.shop.transaction

import ir.aldefen.telranix.android.domain.common.BaseResult

interface ITransactionRepository {
    suspend fun giftTransaction(transactionId: String): BaseResult<Unit, String>
}
