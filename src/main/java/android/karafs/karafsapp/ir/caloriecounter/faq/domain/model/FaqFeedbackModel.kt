/*
 * Holds one feedback entry tied to a question, compared by value.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.model

data class FaqFeedbackModel(
    val id: String,
    val questionId: String,
    val text: String,
    val createdAt: String,
    val answered: Boolean
)
