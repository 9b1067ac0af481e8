/*
 * Asks the repository to record a like status for one FAQ question and reports the outcome through
 * the use-case callback. The request carries the status and the question id. The repository's
 * listener result is relayed either as an error message or as a success response that carries no
 * data.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.IFaqRepository
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model.LikeStatusEnum
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class EditFaqQuestion(private val faqRepository: IFaqRepository) : UseCase<EditFaqQuestion.RequestValue, EditFaqQuestion.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        // The repository receives the enum constant's declared name, not its ordinal, as the
        // status string.
        faqRepository.editFaqQuestion(requestValues.likeStatusEnum.name, requestValues.faqQuestionId,
            object : NewRequestListener<Unit> {
                override fun onError(message: String) {
                    getUseCaseCallback().onError(message)
                }

                override fun onSuccess(response: Unit) {
                    getUseCaseCallback().onSuccess(ResponseValue(response))
                }


            })
    }

    data class RequestValue(val likeStatusEnum: LikeStatusEnum, val faqQuestionId: String) :
        UseCase.RequestValue

    data class ResponseValue(val unit: Unit) : UseCase.ResponseValue

}
