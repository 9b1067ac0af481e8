/*
 * Request body pairing free food text with a meal, both required.
 */
package ir.aldefen.telranix.android.data.food.ai.text

data class StartAiTextFoodAnalysisRequest(
    val text: String,
    val meal: String,
)
