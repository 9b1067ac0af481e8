/*
 * Contract for gifting a transaction, which reports Unit on success or a string error.
 */
package ir.aldefen.telranix.android.data.shop.transaction.remote

import ir.aldefen.telranix.android.domain.common.BaseResult

interface ITransactionRemoteRepository {
    suspend fun giftTransaction(transactionId: String): BaseResult<Unit, String>
}
