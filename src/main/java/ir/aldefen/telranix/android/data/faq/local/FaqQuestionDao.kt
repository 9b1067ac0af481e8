/*
 * Declares question-level data access: lookup by status or by id, and a like-status edit keyed by
 * question id.
 */
package ir.aldefen.telranix.android.data.faq.local

import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.faq.local.model.FaqQuestionEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Suppress("FINAL_UPPER_BOUND")
interface FaqQuestionDao : BaseDaoCoroutines<FaqQuestionEntity> {

    /**
     * newStatus defaults to ObjectStatus.NEW, so callers passing only status still query with that
     * second value.
     */
    fun getFaqQuestionByStatus(status: ObjectStatus, newStatus: ObjectStatus = ObjectStatus.NEW): List<FaqQuestionEntity>

    fun editFaqQuestion(likeStatus: String, questionId: String)

    fun getFaqQuestionById(questionId: String): FaqQuestionEntity?
}
