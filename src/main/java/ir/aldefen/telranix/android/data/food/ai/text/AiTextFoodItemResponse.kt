/*
 * Gson model for one item of an AI text food output: its query strings, a best guess, a candidate
 * list and a detected portion, all nullable and null by default.
 */
package ir.aldefen.telranix.android.data.food.ai.text

import com.google.gson.annotations.SerializedName

data class AiTextFoodItemResponse(
    @SerializedName("item_query_fa")
    val itemQueryFa: String? = null,
    @SerializedName("normalized_item_query_fa")
    val normalizedItemQueryFa: String? = null,
    @SerializedName("best_guess")
    val bestGuess: AiTextFoodBestGuessResponse? = null,
    val candidates: List<AiTextFoodBestGuessResponse>? = null,
    @SerializedName("detected_portion")
    val detectedPortion: AiTextDetectedPortionResponse? = null,
)
