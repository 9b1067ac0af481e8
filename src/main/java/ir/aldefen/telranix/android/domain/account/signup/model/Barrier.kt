/*
 * Obstacles a user may list at sign-up; SignupParamsModel carries them as a nullable list.
 */
package ir.aldefen.telranix.android.domain.account.signup.model

enum class Barrier {
    SNACKING,
    EMOTIONAL_EATING,
    FOOD_LOVER,
    LACK_OF_MOTIVATION,
    LACK_OF_KNOWLEDGE,
    NO_TIME,
    NO_SUPPORT,
    LOW_SELF_CONFIDENCE,
    MEDICATION_APPETITE
}
