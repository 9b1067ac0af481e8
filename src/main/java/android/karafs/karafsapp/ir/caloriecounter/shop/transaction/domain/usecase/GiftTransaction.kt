/*
 * Sends a gift request for one transaction id through the transaction repository and passes the
 * listener's result on to the use case callback. Errors forward their message, and success yields
 * an empty ResponseValue.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.transaction.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.transaction.persistance.ITransactionRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GiftTransaction(private val mTransactionRepository: ITransactionRepository) :
    UseCase<GiftTransaction.RequestValue, GiftTransaction.ResponseValue>() {


    override fun executeUseCase(requestValues: RequestValue) {

        mTransactionRepository.giftTransaction(object : RequestListener<Void> {
            override fun onError(message: String) {
                // The message is forwarded unchanged, since the template only wraps the existing
                // string.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: Void?) {
                // The Void? response is ignored because a successful gift returns no data.
                useCaseCallback.onSuccess(ResponseValue())
            }
        }, requestValues.transactionId)
    }

    data class RequestValue(
        val transactionId: String
    ) : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue
}
