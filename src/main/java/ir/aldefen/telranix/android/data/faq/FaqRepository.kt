/*
 * Implements IFaqRepository by forwarding each call unchanged to one of two injected sources. The
 * local source handles stored FAQ lists, questions, user questions and answer statuses. The remote
 * source handles reactions, seen reports and feedback, and returns BaseResult values. Nothing is
 * cached, merged or ordered here, so keeping the local store and the server in step is up to the
 * caller.
 */
package ir.aldefen.telranix.android.data.faq

import ir.aldefen.telranix.android.data.faq.local.IFaqLocalRepository
import ir.aldefen.telranix.android.data.faq.remote.IFaqRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.FaqFeedbackModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel
import ir.aldefen.telranix.android.domain.faq.model.UserAnswerStatusModel
import java.util.HashMap

class FaqRepository(
    private val faqLocalRepository: IFaqLocalRepository,
    private val faqRemoteRepository: IFaqRemoteRepository
) : IFaqRepository {
    /**
     * Changes only the local copy. The server counterpart is reactToFaqQuestion, so a reaction
     * that must show in both places needs both calls.
     */
    override suspend fun editFaqQuestion(likeStatus: String, questionId: String) =
        faqLocalRepository.editFaqQuestion(likeStatus, questionId)

    override suspend fun getFaqList(): FaqModel? =
        faqLocalRepository.getFaqList()

    override suspend fun getFaqQuestionById(questionId: String): FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel? =
        faqLocalRepository.getFaqQuestionById(questionId)

    override suspend fun getFaqQuestionByStatus(status: ObjectStatus): List<FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel>? =
        faqLocalRepository.getFaqQuestionByStatus(status)

    override suspend fun getFaqUserAnswerListByStatus(status: ObjectStatus): List<UserAnswerStatusModel>? =
        faqLocalRepository.getFaqUserAnswerListByStatus(status)

    /**
     * The pair comes straight from the local source; this class gives index and the returned Int
     * no meaning of its own.
     */
    override suspend fun getFaqUserAnswerStatus(id: String, index: Int): Pair<Int, UserAnswerStatusModel?>? =
        faqLocalRepository.getFaqUserAnswerStatus(id, index)

    override suspend fun getFaqUserQuestion(): FaqModel.UserQuestionModel? =
        faqLocalRepository.getFaqUserQuestion()

    override suspend fun getUnSeenAnswerCount(): Int? =
        faqLocalRepository.getUnSeenAnswerCount()

    override suspend fun insertFaqUSerQuestion(userQuestionModel: FaqModel.UserQuestionModel) =
        faqLocalRepository.insertFaqUSerQuestion(userQuestionModel)

    override suspend fun insertFaqUserAnswerList(answerList: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>) =
        faqLocalRepository.insertFaqUserAnswerList(answerList)

    override suspend fun reactToFaqQuestion(
        likeStatus: String,
        questionId: String
    ): BaseResult<Unit, String> =
        faqRemoteRepository.reactToFaqQuestion(likeStatus, questionId)

    /**
     * Despite its name, this makes the same local call as updateFaqUserAnswerStatus, so the two
     * behave identically here.
     */
    override suspend fun reactToFaqUserAnswer(id: String, likeStatus: String) =
        faqLocalRepository.updateFaqUserAnswerStatus(id, likeStatus)

    /**
     * Sends the reaction only to the server and leaves the local status untouched; pair it with
     * reactToFaqUserAnswer to update both.
     */
    override suspend fun reactToFaqUserAnswerRemote(
        id: String,
        likeStatus: String
    ): BaseResult<Unit, String> =
        faqRemoteRepository.reactToFaqUserAnswer(id, likeStatus)

    /**
     * The map is passed to the remote source as given, with no filtering of keys.
     */
    override suspend fun sendSeenFaqUserAnswer(data: HashMap<String, String>): BaseResult<Unit, String> =
        faqRemoteRepository.sendSeenFaqUserAnswer(data)

    /**
     * The returned FaqFeedbackModel is not saved locally by this class.
     */
    override suspend fun sendUserFaqFeedback(
        text: String,
        questionId: String
    ): BaseResult<FaqFeedbackModel?, String> =
        faqRemoteRepository.sendUserFaqFeedback(text, questionId)

    override suspend fun updateFaqQuestion(faqQuestionModel: FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel) =
        faqLocalRepository.updateFaqQuestion(faqQuestionModel)

    override suspend fun updateFaqUserAnswer(data: UserAnswerStatusModel) =
        faqLocalRepository.updateFaqUserAnswer(data)

    override suspend fun updateFaqUserAnswerSeen(id: String) =
        faqLocalRepository.updateFaqUserAnswerSeen(id)

    override suspend fun updateFaqUserAnswerStatus(id: String, likeStatus: String) =
        faqLocalRepository.updateFaqUserAnswerStatus(id, likeStatus)

    override suspend fun updateFaqUserQuestionList(
        id: Int,
        faqUserQuestionList: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>
    ) = faqLocalRepository.updateFaqUserQuestionList(id, faqUserQuestionList)

    /**
     * Writes the whole FaqModel through the local source's upsert. Fetching it from the server is
     * not part of this repository.
     */
    override suspend fun upsertFaqList(data: FaqModel) =
        faqLocalRepository.upsertFaqList(data)
}
