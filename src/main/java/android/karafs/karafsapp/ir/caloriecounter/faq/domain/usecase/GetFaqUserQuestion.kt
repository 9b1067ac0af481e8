/*
 * Requests the user's own FAQ questions from the repository and hands the outcome to the use-case
 * callback. The request takes no parameters. A UserQuestionModel from a successful call is wrapped
 * in ResponseValue as it is, and an error message is forwarded without change.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.IFaqRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFaqUserQuestion(private val faqRepository: IFaqRepository) : UseCase<GetFaqUserQuestion.RequestValue, GetFaqUserQuestion.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        faqRepository.getFaqUserQuestion(object : NewRequestListener<FaqModel.UserQuestionModel>{
            override fun onError(message: String) {
                getUseCaseCallback().onError(message)
            }

            // Nothing is filtered or validated here, so whatever model the repository returns
            // reaches the caller as a success.
            override fun onSuccess(response: FaqModel.UserQuestionModel) {
                getUseCaseCallback().onSuccess(ResponseValue(response))
            }


        })
    }

    class RequestValue : UseCase.RequestValue
    data class ResponseValue(val userQuestionModel: FaqModel.UserQuestionModel) :UseCase.ResponseValue
}
