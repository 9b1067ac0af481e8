/*
 * Lists three after-registration test variants, in declaration order.
 */
package ir.aldefen.telranix.android.domain.user.scenario.model

enum class AfterRegistrationTestType {
    AFTER_REGISTER_DEFAULT,
    AFTER_REGISTER_NEVER,
    AFTER_REGISTER_AFTER_LOG
}
