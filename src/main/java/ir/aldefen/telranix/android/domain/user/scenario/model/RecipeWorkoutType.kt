/*
 * Lists two recipe-workout variants, in declaration order.
 */
package ir.aldefen.telranix.android.domain.user.scenario.model

enum class RecipeWorkoutType {
    RECIPE_WORKOUT_DEFAULT,
    RECIPE_WORKOUT_FREEMIUM
}
