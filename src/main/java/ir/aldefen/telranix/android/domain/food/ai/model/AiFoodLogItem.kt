/*
 * Holds one food log entry from AI analysis. It carries a food name, nutrient values as floats, a
 * portion amount and unit, the meal, and optional identifiers that tie it to a standard food
 * record.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

import ir.aldefen.telranix.android.domain.food.FoodLogSource

/**
 * Every field has a default, so an instance can be built with no arguments. When weightInGrams is
 * omitted it copies amount, so passing only amount 150.0 gives weightInGrams 150.0 with unit gram.
 */
data class AiFoodLogItem(
    val objectId: String = "",
    val relatedDate: Long = 0L,
    val analysisId: String = "",
    val source: FoodLogSource = FoodLogSource.AI_IMAGE,
    val foodName: String = "",
    val calories: Float = 0f,
    val protein: Float = 0f,
    val fat: Float = 0f,
    val carbs: Float = 0f,
    val sugar: Float = 0f,
    val fiber: Float = 0f,
    val sodium: Float = 0f,
    val potassium: Float = 0f,
    val calcium: Float = 0f,
    val magnesium: Float = 0f,
    val iron: Float = 0f,
    val cholesterol: Float = 0f,
    val phosphorus: Float = 0f,
    val saturatedFat: Float = 0f,
    val polyunsaturatedFat: Float = 0f,
    val transFat: Float = 0f,
    val monounsaturatedFat: Float = 0f,
    val foodImage: String = "",
    val amount: Double = 1.0,
    val weightInGrams: Double = amount,
    val unit: String = "gram",
    val meal: String = "",
    val isStandardFood: Boolean = false,
    val foodId: String = "",
    val foodFactId: String = "",
    val unitId: String = ""
)
