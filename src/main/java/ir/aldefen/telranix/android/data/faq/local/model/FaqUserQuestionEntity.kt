/*
 * Holds the user's own questions with their unseen-answer count; id defaults to 0.
 */
package ir.aldefen.telranix.android.data.faq.local.model

data class FaqUserQuestionEntity(
    val id: Int = 0,
    val unseenAnswers: Int,
    val faqUserQuestions: List<FaqUserQuestionLocalModel>
)
