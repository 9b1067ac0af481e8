/*
 * Gson model of a parsed text food result; nameFa comes from JSON key name_fa, and each field
 * stays null when absent.
 */
package ir.aldefen.telranix.android.data.food.ai.text

import com.google.gson.annotations.SerializedName

data class AiTextParsedFoodResponse(
    @SerializedName("name_fa")
    val nameFa: String? = null,
    val confidence: Int? = null,
    val alternatives: List<AiTextFoodBestGuessResponse>? = null,
)
