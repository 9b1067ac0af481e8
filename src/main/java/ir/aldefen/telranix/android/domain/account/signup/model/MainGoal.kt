/*
 * The single non-null goal each SignupParamsModel must carry.
 */
package ir.aldefen.telranix.android.domain.account.signup.model

enum class MainGoal {
    WEIGHT_LOSS,
    WEIGHT_GAIN,
    WEIGHT_MAINTENANCE,
    NUTRITION_CONTROL,
    LEARN_HEALTHY_EATING
}
