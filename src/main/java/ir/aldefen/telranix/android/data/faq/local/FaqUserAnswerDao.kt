/*
 * Declares data access for answers to the user's own questions, covering seen flags, like status
 * and status filters.
 */
package ir.aldefen.telranix.android.data.faq.local

import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.faq.local.model.FaqUserAnswerEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Suppress("FINAL_UPPER_BOUND")
interface FaqUserAnswerDao : BaseDaoCoroutines<FaqUserAnswerEntity> {

    fun getFaqUserAnswer(id: String): FaqUserAnswerEntity?

    fun updateFaqUserAnswerSeen(id: String)

    fun updateFaqUserAnswerStatus(likeStatus: String, id: String)

    fun getFaqUserAnswerListByStatus(status: ObjectStatus): List<FaqUserAnswerEntity>

    /**
     * Returns a plain Int, while the repository's matching method returns Int?.
     */
    fun getUnSeenAnswerCount(): Int
}
