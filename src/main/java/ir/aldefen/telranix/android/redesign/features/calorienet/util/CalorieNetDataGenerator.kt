/*
 * Builds the starting list of four meals with Persian display labels, each at zero calories,
 * clickable and with an empty diet name.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet.util

import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetMealModel

/**
 * CalorieNet data generator
 */
object CalorieNetDataGenerator {

    /**
     * Generate default meals for CalorieNet
     */
    fun generateDefaultMeals(): MutableList<CalorieNetMealModel> {
        // A new mutable list is returned on every call, so a caller can change an entry's calorie
        // without affecting other callers.
        return mutableListOf(
            CalorieNetMealModel(Meal.BREAKFAST, "صبحانه", 0, true, ""),
            CalorieNetMealModel(Meal.LUNCH, "ناهار", 0, true, ""),
            CalorieNetMealModel(Meal.DINNER, "شام", 0, true, ""),
            CalorieNetMealModel(Meal.SNACK, "میان\u200cوعده", 0, true, "")
        )
    }
}
