/*
 * Pairs an id with a status string and a seen flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.model

data class UserAnswerStatusModel(
    val id: String,
    val status: String,
    val seen:Boolean
)
