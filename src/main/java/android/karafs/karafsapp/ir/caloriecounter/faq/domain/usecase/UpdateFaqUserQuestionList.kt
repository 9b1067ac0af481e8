/*
 * Passes an Int id and a list of user question models to the repository to be updated. Completion
 * is reported as an empty ResponseValue, and failure as the error message, through the use case
 * callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.IFaqRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class UpdateFaqUserQuestionList(private val faqRepository: IFaqRepository)
    : UseCase<UpdateFaqUserQuestionList.RequestValue, UpdateFaqUserQuestionList.ResponseValue>() {


    override fun executeUseCase(requestValues: RequestValue) {

        faqRepository.updateFaqUserQuestionList(requestValues.id, requestValues.list, object : NewRequestListener<Unit> {
            override fun onSuccess(response: Unit) {
                useCaseCallback.onSuccess(ResponseValue())
            }

            override fun onError(message: String) {
                useCaseCallback.onError(message)

            }

        })
    }


    /**
     * The id is an Int here, while the other FAQ use cases take String ids; the list goes to the
     * repository as given.
     */
    data class RequestValue(val id: Int, val list: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>) : UseCase.RequestValue
    class ResponseValue() : UseCase.ResponseValue
}
