/*
 * Contract for local storage of the FAQ catalogue, the user's own questions and the answers to
 * them. Most results come back through NewRequestListener callbacks rather than return values.
 * getFaqUserAnswerStatus instead suspends and returns a Flow of pairs, which may be null. Callers
 * pass domain models from FaqModel and UserAnswerStatusModel, and the implementation converts them
 * to entities.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.UserAnswerStatusModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import kotlinx.coroutines.flow.Flow

interface IFaqLocalRepository {

    //Faq section
    fun upsertFaqList(data: FaqModel)

    /**
     * The whole catalogue comes back as one FaqModel through the listener.
     */
    fun getFaqList(listener: NewRequestListener<FaqModel>)

    fun getFaqQuestionByStatus(
        status: ObjectStatus,
        listener: NewRequestListener<List<FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel>>
    )

    fun getFaqQuestionById(
        questionId: String,
        listener: NewRequestListener<FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel>
    )

    fun updateFaqQuestion(faqQuestionModel: FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel)

    fun insertFaqQuestion(
        id: String,
        likeStatus: String
    )

    /**
     * Unlike insertFaqQuestion, this reports when it has finished through the listener.
     */
    fun editFaqQuestion(
        likeStatus: String, questionId: String, listener: NewRequestListener<Unit>
    )
    //FaqUserQuestion section

    fun insertFaqUSerQuestion(userQuestionModel: FaqModel.UserQuestionModel)

    fun getFaqUserQuestion(listener: NewRequestListener<FaqModel.UserQuestionModel>)

    /**
     * Replaces the whole stored question list of the record with this id, then reports through the
     * listener.
     */
    fun updateFaqUserQuestionList(
        id: Int,
        faqUserQuestionList: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>,
        listener: NewRequestListener<Unit>
    )

    //FaqUserAnswer Section

    fun insertFaqUserAnswerList(list: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>)

    fun getFaqUserAnswerListByStatus(
        status: ObjectStatus,
        listener: NewRequestListener<List<UserAnswerStatusModel>>
    )

    suspend fun getFaqUserAnswerStatus(id: String, count: Int): Flow<Pair<Int, UserAnswerStatusModel>>?

    fun updateFaqUserAnswerSeen(id: String)

    /**
     * Changes only the like status of the answer with this id.
     */
    fun updateFaqUserAnswerStatus(id: String, likeStatus: String)

    /**
     * The count arrives through the listener, not as a return value.
     */
    fun getUnSeenAnswerCount(listener: NewRequestListener<Int>)

    fun updateFaqUserAnswer(data: UserAnswerStatusModel)

}
