/*
 * The three kinds a UserAnswerModel can carry.
 */
package ir.aldefen.telranix.android.redesign.features.faq.model

enum class UserAnswerType {
    OWNER, RESPONDER, WAITING
}
