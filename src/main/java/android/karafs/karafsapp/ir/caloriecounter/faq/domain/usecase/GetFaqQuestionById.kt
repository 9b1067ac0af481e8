/*
 * Loads one FAQ question by its id and passes it to the use-case callback. The id from
 * RequestValue goes straight to the repository. Its listener either yields the nested question
 * model, which is wrapped in ResponseValue, or an error message, which is forwarded unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.IFaqRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFaqQuestionById(private val faqRepository: IFaqRepository)  : UseCase <GetFaqQuestionById.RequestValue,GetFaqQuestionById.ResponseValue>(){
    override fun executeUseCase(requestValues: RequestValue) {
        // The id string is not checked here, so how an empty or unknown id is handled depends on
        // the repository.
        faqRepository.getFaqQuestionById(requestValues.faqQuestionId,object : NewRequestListener<FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel>{
            override fun onError(message: String) {
                getUseCaseCallback().onError(message)
            }

            override fun onSuccess(response: FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel) {
                getUseCaseCallback().onSuccess(ResponseValue(response))
            }

        })
    }

    data class RequestValue(val faqQuestionId :String):UseCase.RequestValue
    data class ResponseValue(val faqQuestionModel :FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel):UseCase.ResponseValue

}
