/*
 * Optional secondary goals a user can pick at sign-up, alongside one MainGoal.
 */
package ir.aldefen.telranix.android.domain.account.signup.model

enum class AdditionalGoal {
    FITNESS,
    HEALTH,
    CONFIDENCE,
    NUTRITION_MANAGEMENT,
    DOCTOR_ADVICE,
    SPECIAL_EVENT,
    ILLNESS_MANAGEMENT,
    PREGNANCY
}
