/*
 * Describes one food from a text AI reply, with portion figures and nested nutrient amounts.
 */
package ir.aldefen.telranix.android.data.food.ai.text

import com.google.gson.annotations.SerializedName

/**
 * Two annotated fields read snake_case JSON keys.
 */
data class AiTextNutritionFoodResponse(
    @SerializedName("name_fa") val nameFa: String? = null,
    @SerializedName("canonical_key") val canonicalKey: String? = null,
    val amount: Double? = null,
    val unit: String? = null,
    val gramsPerUnit: Double? = null,
    val totalGrams: Double? = null,
    val foodFact: AiTextNutritionFactsResponse? = null,
)
