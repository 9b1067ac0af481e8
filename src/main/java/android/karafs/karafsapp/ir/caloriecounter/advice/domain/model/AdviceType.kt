/*
 * Fixed set of six advice categories, declared as plain enum constants.
 */
package android.karafs.karafsapp.ir.caloriecounter.advice.domain.model

enum class AdviceType {
    WATER,
    FOOD,
    WEIGHT,
    ACTIVITY,
    CALORIE,
    STEP
}
