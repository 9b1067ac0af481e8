/*
 * Routes FAQ operations: nearly every read and edit goes to the local store, only feedback is sent
 * straight to the remote side, and two sync methods move data between the two. syncFromServer
 * writes a server payload into local storage. syncToServer reads locally edited questions and
 * answers, posts each one remotely, and writes it back locally only after that remote call
 * succeeds. Results come back through NewRequestListener callbacks, except for the Flow-based
 * answer status lookup and the update and sync methods, which return nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance

import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqFeedbackModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel.UserQuestionModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.UserAnswerStatusModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.IFaqLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.IFaqRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import kotlinx.coroutines.flow.Flow

//This is a bridge class which connects the FAQ feature
//to its local and remote data sources
class FaqRepository(private val faqLocalRepository: IFaqLocalRepository, private val faqRemoteRepository: IFaqRemoteRepository) : IFaqRepository{

    override fun editFaqQuestion(likeStatus: String, questionId: String,
                                 listener: NewRequestListener<Unit>) {
        faqLocalRepository.editFaqQuestion(likeStatus, questionId, listener)
    }

    override fun getFaqList(listener: NewRequestListener<FaqModel>) {
        faqLocalRepository.getFaqList(listener)
    }

    override fun getFaqQuestionById(questionId: String,
                                    listener: NewRequestListener<FaqQuestionModel>) {
        faqLocalRepository.getFaqQuestionById(questionId,listener)
    }

    override suspend fun getFaqUserAnswerStatus(id: String, index: Int): Flow<Pair<Int, UserAnswerStatusModel?>> {
        // The local store may return null instead of a flow; that case becomes an empty flow, so
        // collectors finish at once with no values rather than meeting a null.
        return faqLocalRepository.getFaqUserAnswerStatus(id, index) ?: kotlinx.coroutines.flow.emptyFlow()
    }

    override fun getFaqUserQuestion(listener: NewRequestListener<UserQuestionModel>) {
        faqLocalRepository.getFaqUserQuestion(listener)
    }

    override fun getUnSeenAnswerCount(listener: NewRequestListener<Int>) {
        faqLocalRepository.getUnSeenAnswerCount(listener)
    }

    // Only stored locally; sent to the server later by syncToServer
    override fun reactToFaqUserAnswer(id: String, likeStatus: String, listener: NewRequestListener<Unit>) {
        faqLocalRepository.updateFaqUserAnswerStatus(id, likeStatus)
        // The local update takes no listener, so success is reported right away, with no check
        // that the write worked.
        listener.onSuccess(Unit)
    }

    override fun sendUserFaqFeedback(text: String, questionId: String,
                                     listener: NewRequestListener<FaqFeedbackModel>) {
        // This is the only call here that goes straight to the remote repository with the caller's
        // listener, so this class writes no local copy of the feedback.
        faqRemoteRepository.sendUserFaqFeedback(text, questionId, listener)
    }

    /**
     * Writes one server payload into three local sets: the full FAQ list, the user question block,
     * and the answers nested in that block. There is no listener, so failures never reach the
     * caller.
     */
    override fun syncFromServer(data: FaqModel) {
        faqLocalRepository.upsertFaqList(data)
        faqLocalRepository.insertFaqUSerQuestion(data.userQuestions)
        faqLocalRepository.insertFaqUserAnswerList(data.userQuestions.faqUserQuestions)
    }

    override fun syncToServer() {
        // Questions and answers are read by two separate queries whose callbacks do not wait on
        // each other, and each item is posted with its own remote call.
        faqLocalRepository.getFaqQuestionByStatus(ObjectStatus.EDIT, object : NewRequestListener<List<FaqQuestionModel>> {
            override fun onSuccess(response: List<FaqQuestionModel>) {
                response.forEach { question ->
                    faqRemoteRepository.reactToFaqQuestion(question.likeStatus, question._id,
                        object : NewRequestListener<Unit> {
                            override fun onSuccess(response: Unit) {
                                // The question object read before the remote call is written back
                                // only once the server has accepted it; on a remote error nothing
                                // changes locally.
                                faqLocalRepository.updateFaqQuestion(question)
                            }

                            override fun onError(message: String) {
                            }
                        })
                }
            }

            // A failed local query is ignored, so no questions are sent in this run.
            override fun onError(message: String) {
            }

        })

        faqLocalRepository.getFaqUserAnswerListByStatus(ObjectStatus.EDIT, object : NewRequestListener<List<UserAnswerStatusModel>> {
            override fun onSuccess(response: List<UserAnswerStatusModel>) {
                response.forEach { answer ->
                    faqRemoteRepository.reactToFaqUserAnswer(answer.id, answer.status,
                        object : NewRequestListener<Unit> {
                            override fun onSuccess(response: Unit) {
                                // As with questions, the answer is rewritten locally only after
                                // its remote call succeeds, and a remote error leaves it as it
                                // was.
                                faqLocalRepository.updateFaqUserAnswer(answer)
                            }

                            override fun onError(message: String) {
                            }
                        })
                }
            }

            override fun onError(message: String) {
            }

        })
    }

    override fun updateFaqUserAnswerSeen(id: String) {
        faqLocalRepository.updateFaqUserAnswerSeen(id)
    }

    override fun updateFaqUserAnswerStatus(id: String, likeStatus: String) {
        faqLocalRepository.updateFaqUserAnswerStatus(id, likeStatus)
    }

    override fun updateFaqUserQuestionList(id: Int,
        faqUserQuestionList: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>,
        listener: NewRequestListener<Unit>
    ) {
        faqLocalRepository.updateFaqUserQuestionList(id, faqUserQuestionList, listener)
    }
}
