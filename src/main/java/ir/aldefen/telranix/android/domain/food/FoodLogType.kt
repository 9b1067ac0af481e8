/*
 * Lists the kinds of record a food log entry can represent.
 */
package ir.aldefen.telranix.android.domain.food

enum class FoodLogType {
    FOOD_LOG,
    PERSONAL_FOOD_LOG,
    QUICK_FOOD_LOG,
    AI_FOOD_LOG,
}
