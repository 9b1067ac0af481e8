/*
 * Food analysis result with its food lists and totals for calories, protein, fat and carbohydrate;
 * with no arguments it holds empty strings, null lists, zero sums and type IMAGE.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

data class FoodAnalysisResponse(
    val id: String = "",
    val type: String = "IMAGE",
    val relatedDate: String = "",
    val imageUri: String = "",
    val stage: String = "",
    val status: String = "",
    val meal: String = "",
    val foods: List<AiFood>? = null,
    val standardFoodLogs: List<StandardFoodLogResponse>? = null,
    val sumCalorieAmount: Float = 0f,
    val sumProteinAmount: Float = 0f,
    val sumFatAmount: Float = 0f,
    val sumCarbohydrateAmount: Float = 0f
)
