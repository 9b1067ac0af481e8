/*
 * Returns the repository's answer-status Flow for an id and an index, without using the UseCase
 * callback path. Callers collect the flow from a coroutine and must handle the nullable model in
 * each emitted pair.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.UserAnswerStatusModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.IFaqRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

import kotlinx.coroutines.flow.Flow

class GetFaqUserAnswerStatus (val faqRepository: IFaqRepository) {
    suspend fun execute(requestValues: RequestValue): Flow<Pair<Int,UserAnswerStatusModel?>> {
        return faqRepository.getFaqUserAnswerStatus(requestValues.id,requestValues.index)
    }


    data class ResponseValue(val data: UserAnswerStatusModel, val index: Int):UseCase.ResponseValue
    data class RequestValue(val id:String,val index: Int):UseCase.RequestValue

}
