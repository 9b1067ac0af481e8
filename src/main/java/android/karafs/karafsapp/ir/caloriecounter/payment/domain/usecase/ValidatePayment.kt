/*
 * Validates a payment by passing the purchase token and transaction id to the payment repository
 * and turning the listener's outcome into a use case result. A successful call wraps the returned
 * Long as expirationTime in ResponseValues. An error message is forwarded unchanged to the use
 * case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.payment.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.payment.persistance.IPaymentRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class ValidatePayment(private val paymentRepository: IPaymentRepository)
    : UseCase<ValidatePayment.RequestValues, ValidatePayment.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        paymentRepository.validatePayment(requestValues.token,
            requestValues.transaction,
            object : NewRequestListener<Long> {
                override fun onError(message: String) {
                    useCaseCallback.onError(message)
                }
                override fun onSuccess(response: Long) {
                    useCaseCallback.onSuccess(
                        ResponseValues(
                        expirationTime = response
                    )
                    )
                }
            })
    }
    data class ResponseValues(val expirationTime: Long) : UseCase.ResponseValue
    /**
     * token may be null and is passed on as it is, while transaction is required.
     */
    data class RequestValues(
        val token: String?,
        val transaction: String
    ) : UseCase.RequestValue
}
