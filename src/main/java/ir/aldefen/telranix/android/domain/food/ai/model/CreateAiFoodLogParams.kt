/*
 * Holds the values needed to create an AI food log entry: its date, meal, food name, nutrient
 * figures, image and portion, plus optional links to a standard food.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

/**
 * Only the date, name, meal, calories, protein, fat, carbs, image, amount and unit must be given.
 * Type defaults to IMAGE, the other nutrients to zero and the standard-food fields to null.
 * weightInGrams copies amount unless it is set, so amount 2.0 in any unit gives weightInGrams 2.0.
 */
data class CreateAiFoodLogParams(
    val type: AiFoodLogType = AiFoodLogType.IMAGE,
    val relatedDate: Long,
    val foodName: String,
    val calories: Float,
    val meal: String,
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

    // آیدی‌های رابطه‌ای غذای استاندارد
    val standardFoodId: String? = null,
    val standardFoodFactId: String? = null,
    val standardUnitId: String? = null,
    val standardSize: Float? = null
)
