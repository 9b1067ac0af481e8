/*
 * Holds a locally stored user FAQ question with its nested answers, each answer carrying a seen
 * flag and a numeric update time.
 */
package ir.aldefen.telranix.android.data.faq.local.model

data class FaqUserQuestionLocalModel(
    val _id: String,
    val answered: Boolean,
    val text: String,
    val createdAt: String,
    val answer: List<AnswerLocalModel>,
    val questionId: String,
) {
    data class AnswerLocalModel(
        val _id: String,
        val status: String,
        val seen: Boolean,
        val text: String,
        val updatedAt: Long,
    )
}
