/*
 * Declares suspend functions for the local FAQ store in terms of domain models, FaqModel and its
 * nested types, rather than entities. Most reads return nullable results, so callers must handle a
 * missing value as well as an empty list.
 */
package ir.aldefen.telranix.android.data.faq.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.faq.model.FaqModel
import ir.aldefen.telranix.android.domain.faq.model.UserAnswerStatusModel

interface IFaqLocalRepository {

    suspend fun getFaqList(): FaqModel?
    suspend fun getFaqUserQuestion(): FaqModel.UserQuestionModel?
    suspend fun insertFaqUSerQuestion(userQuestionModel: FaqModel.UserQuestionModel)
    /**
     * Takes an index alongside the id and returns a nullable Pair whose second element may also be
     * null, so callers check both levels.
     */
    suspend fun getFaqUserAnswerStatus(id: String, index: Int): Pair<Int, UserAnswerStatusModel?>?
    suspend fun getFaqUserAnswerListByStatus(status: ObjectStatus): List<UserAnswerStatusModel>?
    suspend fun updateFaqUserAnswer(data: UserAnswerStatusModel)
    suspend fun updateFaqUserAnswerSeen(id: String)
    suspend fun getUnSeenAnswerCount(): Int?
    suspend fun getFaqQuestionByStatus(status: ObjectStatus): List<FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel>?
    suspend fun updateFaqQuestion(faqQuestionModel: FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel)
    suspend fun editFaqQuestion(likeStatus: String, questionId: String)
    suspend fun getFaqQuestionById(questionId: String): FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel?
    suspend fun updateFaqUserAnswerStatus(id: String, likeStatus: String)
    suspend fun upsertFaqList(data: FaqModel)
    suspend fun insertFaqUserAnswerList(answerList: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>)
    /**
     * Takes the question list as domain models, unlike the String list that FaqUserQuestionDao
     * takes for the same update.
     */
    suspend fun updateFaqUserQuestionList(
        id: Int,
        faqUserQuestionList: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>
    )
}
