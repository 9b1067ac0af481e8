/*
 * Holds the values shown for one logged food, and every field has a default, so callers pass only
 * the ones they know.
 */
package ir.aldefen.telranix.android.domain.food.model

import ir.aldefen.telranix.android.domain.food.FoodLogSource

data class ViewFoodLogItem(
    val imageUrl: String = "",
    val imagePlaceholder: Int = 0,
    val source: FoodLogSource = FoodLogSource.SEARCH,
    val title: String = "",
    val itemCount: Int = 1,
    val calories: Int = 0,
    val protein: Int = 0,
    val carbs: Int = 0,
    val fat: Int = 0,
)
