/*
 * Declares access to one nullable user-question record and an update of its question list, which
 * is passed as a String.
 */
package ir.aldefen.telranix.android.data.faq.local

import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.faq.local.model.FaqUserQuestionEntity

@Suppress("FINAL_UPPER_BOUND")
interface FaqUserQuestionDao : BaseDaoCoroutines<FaqUserQuestionEntity> {

    fun getFaqUserQuestion(): FaqUserQuestionEntity?

    fun updateFaqUserQuestionList(faqUserQuestionList: String, id: Int)
}
