/*
 * Groups user questions with their unseen-answer count; id defaults to zero.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model

data class FaqUserQuestionEntity(
    val id: Int = 0,
    val unseenAnswers: Int,
    val faqUserQuestions: List<FaqUserQuestionLocalModel>,
)
