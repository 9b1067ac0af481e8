/*
 * Response data for a posted user question, later mapped to FaqFeedbackModel.
 */
package ir.aldefen.telranix.android.data.faq.remote.model

data class FaqFeedbackResponseModel(
    val id: String,
    val questionId: String,
    val text: String,
    val createdAt: String,
    val answered: Boolean,
)
