/*
 * Carries only the like status sent by both reaction endpoints.
 */
package ir.aldefen.telranix.android.data.faq.remote.model

data class FaqQuestionRequestBody(
    val likeStatus: String
)
