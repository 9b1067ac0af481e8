/*
 * Asks the verification-code repository to send a code for a phone number and market. It reports
 * only the sender's phone number through the use-case callback, and passes repository error
 * messages on unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.code.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.IVerificationCodeRepository
import android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.remote.model.VerificationCodeResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetVerificationCode(private val mAccountRepository: IVerificationCodeRepository) :
    UseCase<GetVerificationCode.RequestValues, GetVerificationCode.ResponseValues>() {



    override fun executeUseCase(requestValues: RequestValues) {
        mAccountRepository.getVerificationCode(object :
            NewRequestListener<VerificationCodeResponse> {
            // Only senderPhoneNumber is copied from the response; any other fields are dropped.
            override fun onSuccess(response: VerificationCodeResponse) {
                getUseCaseCallback().onSuccess(
                    ResponseValues(
                        senderPhoneNumber = response.senderPhoneNumber
                    )
                )
            }

            override fun onError(message: String) {
                getUseCaseCallback().onError(message.toString())
            }
        }, requestValues.phoneNumber, market = requestValues.market)
    }

    /**
     * phoneNumber is passed to the repository by position and market by name.
     */
    data class RequestValues(
        val phoneNumber: String,
        val market: String,
    ) : UseCase.RequestValue

    data class ResponseValues(
        val senderPhoneNumber: String,

        ) : UseCase.ResponseValue
}
