/*
 * Read-only record joining a food log entry with its food's name, unit, nutrition facts and image,
 * with amounts formatted for display by FoodHelper.
 */
package ir.aldefen.telranix.android.domain.food

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.util.FoodHelper
import java.util.Date

/**
 * By default, an entry is a single non-gram item logged through search.
 */
data class FoodLogWithFoodData(
    val foodLogId: String,
    val packageId: String?,
    val foodLogAmount: Float,
    val relatedDate: Date,
    val meal: Meal,
    val foodId: String,
    val foodName: String,
    val unitName: String,
    val isGram: Boolean = false,
    val gram: Float = 0.0f,
    val foodFact: FoodFact,
    val foodImage: String = "",
    val foodLogType: FoodLogType,
    val source: FoodLogSource = FoodLogSource.SEARCH,
    val foodLogCount: Int = 1,
    val aiFoodLogId: String = ""
) {
    /**
     * Recomputed from foodLogAmount on every read.
     */
    val amountRealValue: String
        get() = FoodHelper.getActualAmount(foodLogAmount)

    /**
     * With the default gram of 0.0f, this formats zero.
     */
    val gramRealValue: String
        get() = FoodHelper.getActualAmount(gram)
}
