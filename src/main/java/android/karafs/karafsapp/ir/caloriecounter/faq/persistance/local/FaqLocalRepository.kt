/*
 * Keeps the FAQ data on the device: four DAOs hold the FAQ tree, the like state of single
 * questions, the user's own questions and the answers to them, and FaqLocalMapper turns rows into
 * domain models and back. Reads hand their result to a NewRequestListener, calling onSuccess with
 * the mapped value or onError with the exception message. Rows carry an ObjectStatus: questions
 * added from a like change are stored as EDIT, models written through the update methods as SYNC,
 * and the status queries let a caller pick rows by that flag. All calls run on the caller's thread
 * except getFaqUserAnswerStatus, which moves to the IO dispatcher.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.FaqUserQuestionConverter
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.UserAnswerStatusModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class FaqLocalRepository(
    private val faqDao: FaqDao,
    private val faqQuestionDao: FaqQuestionDao,
    private val faqUserQuestionDao: FaqUserQuestionDao,
    private val faqUseUserAnswerDao: FaqUserAnswerDao
) : IFaqLocalRepository {

    override fun getFaqList(listener: NewRequestListener<FaqModel>) {
        try {
            // Both the FAQ tree and the user's question record are read before mapping, so the
            // listener gets them combined in one FaqModel.
            val faqEntity = faqDao.getFaqList()
            val userQuestionModel = faqUserQuestionDao.getFaqUserQuestion()
            listener.onSuccess(FaqLocalMapper.toDomain(faqEntity, userQuestionModel))
        } catch (e: Exception) {
            listener.onError(e.message ?: "no related message")
        }
    }

    override fun upsertFaqList(data: FaqModel) {
        try {
            faqDao.upsertFaqList(FaqLocalMapper.fromDomain(data))
        } catch (e: Exception) {
            e.message
        }
    }

    override fun getFaqQuestionByStatus(
        status: ObjectStatus,
        listener: NewRequestListener<List<FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel>>
    ) {
        try {
            // Only status is passed, so the DAO's default second status also adds rows marked NEW,
            // and the list holds rows with either flag.
            listener.onSuccess(faqQuestionDao.getFaqQuestionByStatus(status)
                .map {
                    FaqLocalMapper.questionToDomainEntity(it)
                })
        } catch (e: Exception) {
            listener.onError(e.message ?: "no related message")
        }
    }

    override fun updateFaqQuestion(faqQuestionModel: FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel) {
        try {
            val entity = FaqLocalMapper.questionFromDomainEntity(faqQuestionModel)
            // The entity is marked SYNC before the write, whatever status the model carried.
            entity.status = ObjectStatus.SYNC
            faqQuestionDao.updateFaqQuestion(entity)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun insertFaqQuestion(id: String, likeStatus: String) {
        try {
            val entity =
                FaqLocalMapper.questionFromDomainEntity(
                    FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel(
                        _id = id,
                        likeStatus = likeStatus
                    )
                )
            // Only the id and like status come from the caller; the DAO insert uses REPLACE, so a
            // stored row that conflicts with this one is overwritten by it.
            entity.status = ObjectStatus.EDIT
            faqQuestionDao.insertFaqQuestion(entity)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun editFaqQuestion(likeStatus: String, questionId: String, listener: NewRequestListener<Unit>) {
        try {
            // A stored question has its like status changed in place by the DAO query; with no
            // stored row a new one is created through insertFaqQuestion, and either way the
            // listener then gets onSuccess.
            val question = faqQuestionDao.getFaqQuestionById(questionId)
            if (question != null) {
                faqQuestionDao.editFaqQuestion(likeStatus, question.questionId)
                listener.onSuccess(Unit)
                return
            }
            // No local copy yet: store the question with the new like status
            insertFaqQuestion(questionId, likeStatus)
            listener.onSuccess(Unit)
        } catch (e: Exception) {
            e.message
            // If the lookup or the edit throws, the question is inserted instead and the listener
            // gets no call.
            insertFaqQuestion(questionId, likeStatus)
        }
    }

    override fun getFaqQuestionById(questionId: String, listener: NewRequestListener<FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel>) {
        try {
            val question = faqQuestionDao.getFaqQuestionById(questionId)
            // A missing row is reported through onError with no message, the same way as a thrown
            // exception.
            question?.let {
                listener.onSuccess(FaqLocalMapper.questionToDomainEntity(it))
            } ?: run {
                listener.onError()
            }
        } catch (e: Exception) {
            e.message
            listener.onError()
        }
    }

    override fun getFaqUserQuestion(listener: NewRequestListener<FaqModel.UserQuestionModel>) {
        try {
            listener.onSuccess(FaqLocalMapper.userQuestionToDomain(faqUserQuestionDao.getFaqUserQuestion()))
        } catch (e: Exception) {
            listener.onError(e.message ?: "no related message")
        }
    }

    override fun insertFaqUSerQuestion(userQuestionModel: FaqModel.UserQuestionModel) {
        try {
            return faqUserQuestionDao.insertFaqUserQuestion(FaqLocalMapper.userQuestionFromDomain(userQuestionModel))
        } catch (e: Exception) {
            e.message
        }
    }

    override fun updateFaqUserQuestionList(
        id: Int,
        faqUserQuestionList: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>,
        listener: NewRequestListener<Unit>
    ) {
        try {
            val list = faqUserQuestionList.map { FaqLocalMapper.faqUserQuestionFromDomain(it) }
            // The mapped list is turned into one stored value by FaqUserQuestionConverter and
            // written to the row with the given id.
            faqUserQuestionDao.updateFaqUserQuestionList(FaqUserQuestionConverter().fromFaqUserQuestionList(list), id)
            listener.onSuccess(Unit)
        } catch (e: Exception) {
            listener.onError(e.message ?: "no related message")
        }
    }

    override fun getFaqUserAnswerListByStatus(
        status: ObjectStatus,
        listener: NewRequestListener<List<UserAnswerStatusModel>>
    ) {
        try {
            // Each answer row is reduced to its id, seen flag and like status before mapping.
            listener.onSuccess(faqUseUserAnswerDao.getFaqUserAnswerListByStatus(status)
                .map {
                    FaqLocalMapper.faqUserAnswerStatusToDomain(it.id, it.seen, it.likeStatus)
                })
        } catch (e: Exception) {
            listener.onError(e.message ?: "no message")
        }
    }

    /**
     * Only errors while building the flow end in null; the mapping into pairs runs later, when the
     * flow is collected, outside this try, and every emission carries the caller's index
     * unchanged.
     */
    override suspend fun getFaqUserAnswerStatus(id: String, index: Int): Flow<Pair<Int, UserAnswerStatusModel>>? = withContext(Dispatchers.IO) {
        try {
            return@withContext faqUseUserAnswerDao.getFaqUserAnswer(id)
                .map {
                    index to FaqLocalMapper.faqUserAnswerStatusToDomain(it.id, it.seen, it.likeStatus)
                }
        } catch (e: Exception) {
            e.message
            null
        }

    }

    override fun insertFaqUserAnswerList(list: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>) {
        try {
            list.forEach {
                // Questions with a null or empty answer list are skipped and only the first answer
                // of each is stored; a thrown exception stops the loop, keeping the answers
                // written before it.
                if (!it.answer.isNullOrEmpty()) {
                    with(it.answer!![0]) {
                        faqUseUserAnswerDao.insertFaqUserAnswer(
                            FaqLocalMapper.faqUserAnswerStatusFromDomain(
                                _id,
                                seen,
                                status
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun getUnSeenAnswerCount(listener: NewRequestListener<Int>) {
        try {
            listener.onSuccess(faqUseUserAnswerDao.getUnSeenAnswerCount())
        } catch (e: Exception) {
            listener.onError(e.message ?: "no related message")
        }
    }

    override fun updateFaqUserAnswerSeen(id: String) {
        try {
            faqUseUserAnswerDao.updateFaqUserAnswerSeen(id)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun updateFaqUserAnswerStatus(id: String, likeStatus: String) {
        try {
            // The DAO takes likeStatus before id, so the order differs from this method's
            // parameters.
            faqUseUserAnswerDao.updateFaqUserAnswerStatus(likeStatus, id)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun updateFaqUserAnswer(data: UserAnswerStatusModel) {
        try {
            faqUseUserAnswerDao.updateFaqUserAnswer(
                FaqLocalMapper.faqUserAnswerStatusFromDomain(
                    data.id,
                    data.seen,
                    data.status
                ).also { it.status = ObjectStatus.SYNC })
        } catch (e: Exception) {
            e.message
        }
    }
}
