/*
 * Request body holding only the like status, used for both question and answer reactions.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model

data class FaqQuestionRequestBody(
    val likeStatus: String
){

}
