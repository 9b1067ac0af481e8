/*
 * Stores and reads FAQ content, user questions and their answer states through four DAOs, running
 * each call on an injectable dispatcher and converting between stored entities and domain models
 * with FaqLocalMapper. Exceptions raised by the DAO and mapper calls are caught inside each
 * method: reads then return null, and writes only print the stack trace. A status field on
 * question and answer rows records their sync state. Server-side updates set SYNC, while local
 * like edits inserted here set EDIT, and the by-status queries return rows in either state. User
 * questions are held as one serialized list that is rewritten as a whole by row id.
 */
package ir.aldefen.telranix.android.data.faq.local

import android.util.Log
import ir.aldefen.telranix.android.data.base.database.converter.FaqUserQuestionConverter
import ir.aldefen.telranix.android.data.faq.local.model.FaqLocalMapper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.faq.model.FaqModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel.UserQuestionModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel.UserQuestionModel.FaqUserQuestionModel
import ir.aldefen.telranix.android.domain.faq.model.UserAnswerStatusModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO, so every DAO call leaves the caller's thread; a
 * different dispatcher can be passed in, for example in tests.
 */
class FaqLocalRepository(
    private val faqDao: FaqDao,
    private val faqQuestionDao: FaqQuestionDao,
    private val faqUserQuestionDao: FaqUserQuestionDao,
    private val faqUseUserAnswerDao: FaqUserAnswerDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IFaqLocalRepository {

    override suspend fun getFaqList(): FaqModel? {
        return withContext(dispatcher) {
            try {
                // Both lookups must succeed. When no user question row exists, the !! throws, the
                // catch turns that into null, and the whole FAQ list is reported as missing even
                // if faqDao returned data.
                FaqLocalMapper.toDomain(faqDao.getFaqList(), faqUserQuestionDao.getFaqUserQuestion()!!)
            } catch (e: Exception) {
                e.printStackTrace()
                // Logs the message under tag FAQ, or a fixed text when the exception has no
                // message.
                e.message?.let { Log.e("FAQ", it) } ?: Log.e("FAQ", "no related message")
                null
            }
        }
    }

    override suspend fun upsertFaqList(data: FaqModel) {
        withContext(dispatcher) {
            try {
                // A failed insert is only printed, so the caller cannot tell whether the write
                // happened.
                faqDao.insert(FaqLocalMapper.fromDomain(data))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null both when no row has this id and when the query throws.
     */
    override suspend fun getFaqQuestionById(questionId: String): FaqQuestionModel? {
        return withContext(dispatcher) {
            try {
                faqQuestionDao.getFaqQuestionById(questionId)
                    ?.let { FaqLocalMapper.questionToDomainEntity(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override suspend fun updateFaqQuestion(faqQuestionModel: FaqQuestionModel) {
        withContext(dispatcher) {
            try {
                faqQuestionModel.let {
                    val faqQuestionEntity = FaqLocalMapper.questionFromDomainEntity(it)
                    // Setting SYNC overrides whatever status the mapper produced, so afterwards
                    // the row matches getFaqQuestionByStatus(SYNC) rather than EDIT.
                    faqQuestionEntity.status = ObjectStatus.SYNC
                    faqQuestionDao.update(faqQuestionEntity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun editFaqQuestion(likeStatus: String, questionId: String) {
        withContext(dispatcher) {
            try {
                // If the question row exists, only its like status is changed in place. Otherwise
                // a new row holding just the id and like status is inserted with status EDIT.
                faqQuestionDao.getFaqQuestionById(questionId)?.let {
                    faqQuestionDao.editFaqQuestion(likeStatus, it.questionId)
                } ?: kotlin.run {
                    insertFaqQuestion(questionId, likeStatus)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // on failure the question is stored as a new local entry
                insertFaqQuestion(questionId, likeStatus)
            }
        }
    }

    /**
     * This is not part of IFaqLocalRepository. It is reached from editFaqQuestion when no row
     * exists and again when the lookup or edit throws.
     */
    suspend fun insertFaqQuestion(id: String, likeStatus: String) {
        withContext(dispatcher) {
            try {
                // Only the id and like status are set; every other field keeps the default of
                // FaqQuestionModel.
                val faqQuestionModel = FaqQuestionModel(
                    _id = id,
                    likeStatus = likeStatus
                )
                val faqQuestionLocalModel = FaqLocalMapper.questionFromDomainEntity(faqQuestionModel)
                // EDIT marks the row as a local change, so getFaqQuestionByStatus(EDIT) can find
                // it.
                faqQuestionLocalModel.status = ObjectStatus.EDIT
                faqQuestionDao.insert(faqQuestionLocalModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun getFaqQuestionByStatus(status: ObjectStatus): List<FaqQuestionModel>? {
        return withContext(dispatcher) {
            try {
                // If there are no matching rows, the result is an empty list rather than null;
                // null means the query failed.
                faqQuestionDao.getFaqQuestionByStatus(status).map {
                    FaqLocalMapper.questionToDomainEntity(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message?.let { Log.e("FAQ", it) } ?: Log.e("FAQ", "no related message")
                null
            }
        }
    }

    override suspend fun getUnSeenAnswerCount(): Int? {
        return withContext(dispatcher) {
            try {
                // A null result means the count could not be read, which is distinct from a count
                // of 0.
                faqUseUserAnswerDao.getUnSeenAnswerCount()
            } catch (e: Exception) {
                e.printStackTrace()
                e.message?.let { Log.e("FAQ", it) } ?: Log.e("FAQ", "no related message")
                null
            }
        }
    }

    override suspend fun insertFaqUSerQuestion(userQuestionModel: UserQuestionModel) {
        withContext(dispatcher) {
            try {
                val userQuestionLocalModel = FaqLocalMapper.userQuestionFromDomain(userQuestionModel)
                faqUserQuestionDao.insert(userQuestionLocalModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun getFaqUserQuestion(): UserQuestionModel? {
        return withContext(dispatcher) {
            try {
                // Like getFaqList, this yields null when no stored user question exists, because
                // the !! throws inside the try.
                FaqLocalMapper.userQuestionToDomain(faqUserQuestionDao.getFaqUserQuestion()!!)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message?.let { Log.e("FAQ", it) } ?: Log.e("FAQ", "no related message")
                null
            }
        }
    }

    override suspend fun insertFaqUserAnswerList(list: List<FaqUserQuestionModel>) {
        withContext(dispatcher) {
            try {
                // An exception on one item ends the loop, so later items in the list are not
                // inserted.
                list.forEach {
                    // Questions without answers are skipped, and only the first answer is stored.
                    // For example, answers [a, b] store a's id, seen flag and status, and b is
                    // ignored.
                    if (it.answer.isNotEmpty()) {
                        val faqUserAnswerStatusModel =
                            FaqLocalMapper.faqUserAnswerStatusFromDomain(it.answer[0]._id, it.answer[0].seen, it.answer[0].status)
                        faqUseUserAnswerDao.insert(faqUserAnswerStatusModel)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun getFaqUserAnswerListByStatus(status: ObjectStatus): List<UserAnswerStatusModel>? {
        return withContext(dispatcher) {
            try {
                val list = faqUseUserAnswerDao.getFaqUserAnswerListByStatus(status).map {
                    // The entity's likeStatus goes in the third argument, the same slot that
                    // faqUserAnswerStatusFromDomain fills from the domain status.
                    FaqLocalMapper.faqUserAnswerStatusToDomain(it.id, it.seen, it.likeStatus)
                }
                list
            } catch (e: Exception) {
                e.printStackTrace()
                e.message?.let { Log.e("FAQ", it) } ?: Log.e("FAQ", "no message")
                null
            }
        }
    }

    /**
     * The index is not used in the lookup; it is returned unchanged next to the model, so a caller
     * can place the result, e.g. (3, model). A missing row makes the !! throw, which yields null.
     */
    override suspend fun getFaqUserAnswerStatus(id: String, index: Int): Pair<Int, UserAnswerStatusModel>? {
        return withContext(dispatcher) {
            try {
                val item = faqUseUserAnswerDao.getFaqUserAnswer(id)!!
                val model = FaqLocalMapper.faqUserAnswerStatusToDomain(item.id, item.seen, item.likeStatus)
                Pair(index, model)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override suspend fun updateFaqUserAnswer(data: UserAnswerStatusModel) {
        withContext(dispatcher) {
            try {
                val item = FaqLocalMapper.faqUserAnswerStatusFromDomain(data.id, data.seen, data.status)
                // Forced to SYNC, so this answer no longer matches
                // getFaqUserAnswerListByStatus(EDIT).
                item.status = ObjectStatus.SYNC
                faqUseUserAnswerDao.update(item)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun updateFaqUserAnswerSeen(id: String) {
        withContext(dispatcher) {
            try {
                faqUseUserAnswerDao.updateFaqUserAnswerSeen(id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun updateFaqUserAnswerStatus(id: String, likeStatus: String) {
        withContext(dispatcher) {
            try {
                // The DAO takes the like status first and the id second, the reverse of this
                // method's parameters.
                faqUseUserAnswerDao.updateFaqUserAnswerStatus(likeStatus, id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun updateFaqUserQuestionList(id: Int, faqUserQuestionList: List<FaqUserQuestionModel>) {
        withContext(dispatcher) {
            try {
                // Each domain question is mapped to its entity form before the whole list is
                // serialized.
                val questionLocal = faqUserQuestionList.map {
                    FaqLocalMapper.faqUserQuestionFromDomain(it)
                }
                val converter = FaqUserQuestionConverter()
                // The converter turns the entity list into one stored value, and the DAO writes it
                // into the row with this id, replacing the previous list entirely. An empty input
                // list therefore stores an empty list.
                faqUserQuestionDao.updateFaqUserQuestionList(converter.fromFaqUserQuestionList(questionLocal), id)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message?.let { Log.e("FAQ", it) } ?: Log.e("FAQ", "no related message")
            }
        }
    }
}
