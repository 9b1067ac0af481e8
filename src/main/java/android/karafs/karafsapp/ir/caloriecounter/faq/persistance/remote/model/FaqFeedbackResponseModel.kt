/*
 * Server reply to a feedback send, which is mapped to FaqFeedbackModel before use.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model

data class FaqFeedbackResponseModel(
    val id: String,
    val questionId: String,
    val text: String,
    val createdAt: String,
    val answered: Boolean
){


}
