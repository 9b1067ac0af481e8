/*
 * Declares a single gift call that takes a transaction id and reports through a Void listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.transaction.persistance

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface ITransactionRepository {
    fun giftTransaction(requestListener: RequestListener<Void>,transactionId:String)
}
