/*
 * Holds a user's feedback on one FAQ question, plus its answered flag.
 */
package ir.aldefen.telranix.android.domain.faq.model

data class FaqFeedbackModel(
    val id: String,
    val questionId: String,
    val text: String,
    val createdAt: String,
    val answered: Boolean
)
