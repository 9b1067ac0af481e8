/*
 * Names six advice categories, while repository lookups take the type as a plain String.
 */
package ir.aldefen.telranix.android.domain.advice.model

enum class AdviceType {
    WATER,
    FOOD,
    WEIGHT,
    ACTIVITY,
    CALORIE,
    STEP
}
