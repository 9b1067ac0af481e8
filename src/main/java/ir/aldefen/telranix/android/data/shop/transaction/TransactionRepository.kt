/*
 * Implements the domain transaction repository by handing gift requests straight to the remote
 * repository. The caller gets its BaseResult, success or error message, unchanged.
 */
package ir.aldefen.telranix.android.data.shop.transaction

import ir.aldefen.telranix.android.data.shop.transaction.remote.ITransactionRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.transaction.ITransactionRepository

class TransactionRepository(
    private val mTransactionRemoteRepository: ITransactionRemoteRepository,
) : ITransactionRepository {

    override suspend fun giftTransaction(transactionId: String): BaseResult<Unit, String> {
        return mTransactionRemoteRepository.giftTransaction(transactionId)
    }
}
