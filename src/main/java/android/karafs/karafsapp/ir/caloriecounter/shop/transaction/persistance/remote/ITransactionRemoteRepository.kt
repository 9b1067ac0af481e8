/*
 * Callback contract for gifting a transaction remotely; success carries no payload.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.transaction.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface ITransactionRemoteRepository {
    fun giftTransaction(requestListener: RequestListener<Void>,transactionId : String)
}
