/*
 * Validates a payment against the server in two chained steps. It first loads the stored auth
 * model through an auth repository, then sends the validation request with that auth value, the
 * purchase token and the transaction id. The nested listeners translate each outcome for the
 * caller, so an auth failure and a request failure both end in the caller's onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.payment.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.payment.persistance.remote.model.PaymentResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel

class PaymentRemoteRepository (internal val paymentApi: IPaymentApi)
    : BaseRepository(), IPaymentRemoteRepository {
    override fun remoteValidatePayment(token: String?, transactionId:String,
                                       listener: NewRequestListener<Long>) {
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                // A null auth error message is replaced with the fixed text "no message", because
                // the caller's listener takes a non-null String.
                listener.onError(message ?: "no message")
            }

            override fun onSuccess(response: AuthModel?) {
                // If the auth model is null, null is sent as the Authorization value.
                executeCall(
                    paymentApi.validatePayment(
                        response?.auth,
                        token,
                        transactionId
                    ),
                    object : NewRequestListener<PaymentResponse> {
                        override fun onError(message: String) {
                            listener.onError(message)
                        }

                        override fun onSuccess(response: PaymentResponse) {
                            // Only the response's expirationTime is passed on to the caller.
                            listener.onSuccess(response.expirationTime)
                        }
                    }
                )
            }
        })

    }

}
