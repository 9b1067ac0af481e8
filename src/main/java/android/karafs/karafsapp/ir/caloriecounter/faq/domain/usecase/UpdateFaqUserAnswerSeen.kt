/*
 * Marks one FAQ user answer as seen in the repository, by its id.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.IFaqRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class UpdateFaqUserAnswerSeen(val faqRepository: IFaqRepository)
    : UseCase<UpdateFaqUserAnswerSeen.RequestValue, UseCase.ResponseValue>() {


    override fun executeUseCase(requestValues: RequestValue) {

       // No listener is passed and the use case callback is never called, so callers get no
       // success or error signal.
       faqRepository.updateFaqUserAnswerSeen(requestValues.id)
    }


    data class RequestValue(val id: String) : UseCase.RequestValue

}
