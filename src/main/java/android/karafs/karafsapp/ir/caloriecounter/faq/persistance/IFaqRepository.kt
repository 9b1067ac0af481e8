/*
 * Declares the FAQ data contract: results reach callers through NewRequestListener callbacks, one
 * suspend lookup that returns a Flow, and several calls that return nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance

import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqFeedbackModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel.UserQuestionModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel.UserQuestionModel.FaqUserQuestionModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.UserAnswerStatusModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import kotlinx.coroutines.flow.Flow

interface IFaqRepository {
    fun editFaqQuestion(likeStatus: String, questionId: String, listener: NewRequestListener<Unit>)

    fun getFaqList(listener: NewRequestListener<FaqModel>)

    fun getFaqQuestionById(questionId: String, listener: NewRequestListener<FaqQuestionModel>)

    /**
     * Emits pairs of an Int and an answer status that may be null; FaqRepository turns a missing
     * local flow into an empty one.
     */
    suspend fun getFaqUserAnswerStatus(id: String, index: Int): Flow<Pair<Int, UserAnswerStatusModel?>>

    fun getFaqUserQuestion(listener: NewRequestListener<UserQuestionModel>)

    fun getUnSeenAnswerCount(listener: NewRequestListener<Int>)

    /**
     * Takes the same inputs as updateFaqUserAnswerStatus but adds a listener, so callers can act
     * once the change is accepted.
     */
    fun reactToFaqUserAnswer(id: String, likeStatus: String, listener: NewRequestListener<Unit>)

    fun sendUserFaqFeedback(text: String, questionId: String, listener: NewRequestListener<FaqFeedbackModel>)

    fun syncFromServer(data: FaqModel)

    /**
     * Takes no arguments and returns nothing, so callers get no signal of how many items were sent
     * or whether any failed.
     */
    fun syncToServer()

    fun updateFaqUserAnswerSeen(id: String)

    fun updateFaqUserAnswerStatus(id: String, likeStatus: String)

    fun updateFaqUserQuestionList(id: Int, faqUserQuestionList: List<FaqUserQuestionModel>, listener: NewRequestListener<Unit>)
}
