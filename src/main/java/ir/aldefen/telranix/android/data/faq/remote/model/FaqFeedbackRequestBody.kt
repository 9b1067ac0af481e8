/*
 * Request body that pairs a question id with the user's text.
 */
package ir.aldefen.telranix.android.data.faq.remote.model

data class FaqFeedbackRequestBody(
    val questionId: String,
    val text: String
)
