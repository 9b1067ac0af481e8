/*
 * Declares the suspend-only contract for FAQ data: the nested FaqModel tree of categories,
 * subcategories and questions, plus user questions with their answers, like reactions, feedback
 * and seen marks. Methods that return BaseResult give either a value or a String error. The others
 * return nothing, or nullable data where nothing may be found.
 */
package ir.aldefen.telranix.android.domain.faq

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.faq.model.FaqFeedbackModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel
import ir.aldefen.telranix.android.domain.faq.model.UserAnswerStatusModel
import java.util.HashMap

interface IFaqRepository {
    suspend fun getFaqList(): FaqModel?
    suspend fun getFaqQuestionByStatus(status: ObjectStatus): List<FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel>?
    suspend fun getFaqQuestionById(questionId: String): FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel?
    suspend fun editFaqQuestion(likeStatus: String, questionId: String)
    /**
     * Takes the same parameters as editFaqQuestion but also reports success or a String error
     * through BaseResult.
     */
    suspend fun reactToFaqQuestion(likeStatus: String, questionId: String): BaseResult<Unit, String>
    suspend fun getFaqUserQuestion(): FaqModel.UserQuestionModel?
    suspend fun reactToFaqUserAnswer(id: String, likeStatus: String)
    /**
     * Mirrors reactToFaqUserAnswer, but returns a BaseResult so the caller can check for failure.
     */
    suspend fun reactToFaqUserAnswerRemote(id: String, likeStatus: String): BaseResult<Unit, String>
    suspend fun sendUserFaqFeedback(text: String, questionId: String): BaseResult<FaqFeedbackModel?, String>
    suspend fun getFaqUserAnswerListByStatus(status: ObjectStatus): List<UserAnswerStatusModel>?
    suspend fun updateFaqUserAnswerStatus(id: String, likeStatus: String)
    suspend fun insertFaqUSerQuestion(userQuestionModel: FaqModel.UserQuestionModel)
    suspend fun upsertFaqList(data: FaqModel)
    suspend fun updateFaqQuestion(faqQuestionModel: FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel)
    suspend fun sendSeenFaqUserAnswer(data: HashMap<String, String>): BaseResult<Unit, String>
    suspend fun updateFaqUserAnswer(data: UserAnswerStatusModel)
    /**
     * The result is doubly nullable: the whole pair may be null, and its status half may also be
     * null.
     */
    suspend fun getFaqUserAnswerStatus(id: String, index: Int): Pair<Int, UserAnswerStatusModel?>?
    suspend fun insertFaqUserAnswerList(answerList: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>)
    suspend fun updateFaqUserAnswerSeen(id: String)
    suspend fun updateFaqUserQuestionList(
        id: Int,
        faqUserQuestionList: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>
    )

    /**
     * Callers must handle null separately from zero.
     */
    suspend fun getUnSeenAnswerCount(): Int?
}
