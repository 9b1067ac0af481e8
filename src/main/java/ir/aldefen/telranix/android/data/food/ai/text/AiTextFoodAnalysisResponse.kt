/*
 * Models a text food analysis reply, with request status fields, foods parsed into typed items and
 * outputs kept as untyped JSON.
 */
package ir.aldefen.telranix.android.data.food.ai.text

import com.google.gson.JsonElement

/**
 * Every field defaults to null, so a missing key leaves that field null.
 */
data class AiTextFoodAnalysisResponse(
    val id: String? = null,
    val requestId: String? = null,
    val requestType: String? = null,
    val status: String? = null,
    val stage: String? = null,
    val actionRequired: String? = null,
    val message: String? = null,
    val foods: List<AiTextParsedFoodResponse>? = null,
    val outputs: JsonElement? = null,
)
