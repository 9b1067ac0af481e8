/*
 * Immutable value pairing a UserAnswerType with a title and a time, the time held as plain text.
 */
package ir.aldefen.telranix.android.redesign.features.faq.model

data class UserAnswerModel(
    val type: UserAnswerType,
    val title: String,
    val time: String)
