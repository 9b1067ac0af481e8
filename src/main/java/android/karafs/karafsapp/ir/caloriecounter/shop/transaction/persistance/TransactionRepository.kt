/*
 * Implements the gift call by passing the listener and transaction id straight to the remote
 * repository, with no local state or caching.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.transaction.persistance

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.transaction.persistance.remote.TransactionRemoteRepository

class TransactionRepository(private val mTransactionRemoteRepository: TransactionRemoteRepository) :
    ITransactionRepository {
    override fun giftTransaction(requestListener: RequestListener<Void>, transactionId: String) {
        // The result comes back only through the listener, never as a return value.
        mTransactionRemoteRepository.giftTransaction(requestListener, transactionId)
    }

}
