/*
 * Carries the values for editing an AI food log: food name, image, amount with unit, four required
 * macro figures, and optional micronutrient and fat-breakdown figures that default to 0.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

/**
 * weightInGrams defaults to amount whatever the unit, so amount 2.0 with unit "cup" gives
 * weightInGrams 2.0 unless the caller passes a gram weight.
 */
data class EditAiFoodLogParams(
    val foodName: String,
    val calories: Float,
    val protein: Float,
    val fat: Float,
    val carbs: Float,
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
    val foodImage: String,
    val amount: Double,
    val unit: String,
    val weightInGrams: Double = amount,
)
