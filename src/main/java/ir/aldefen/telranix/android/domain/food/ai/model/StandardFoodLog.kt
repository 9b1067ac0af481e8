/*
 * Plain data for one food log entry: food, fact and unit ids, unit label, size, grams, name and an
 * optional fact.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

/**
 * Every field has a default, so a no-argument instance holds empty strings, zero size and grams,
 * and a null foodFact.
 */
data class StandardFoodLog(
    val foodId: String = "",
    val foodFactId: String = "",
    val unitId: String = "",
    val unit: String = "",
    val size: Double = 0.0,
    val gram: Double = 0.0,
    val foodName: String = "",
    val foodFact: AiFoodFact? = null
)
