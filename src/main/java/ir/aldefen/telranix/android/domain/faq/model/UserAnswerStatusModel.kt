/*
 * Pairs a string id with a status string and a seen flag.
 */
package ir.aldefen.telranix.android.domain.faq.model

data class UserAnswerStatusModel(
    val id: String,
    val status: String,
    val seen: Boolean,
)
