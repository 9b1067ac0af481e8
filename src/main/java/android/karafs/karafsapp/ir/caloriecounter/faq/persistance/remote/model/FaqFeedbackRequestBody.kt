/*
 * Request body that pairs a question id with the user's feedback text.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model

data class FaqFeedbackRequestBody(
    val questionId: String,
    val text: String
){

}
