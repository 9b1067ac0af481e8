/*
 * Gson model for one object in the analysis outputs array, holding the query, the food-query flag,
 * intent, mode and the per-item results; any field may be absent.
 */
package ir.aldefen.telranix.android.data.food.ai.text

import com.google.gson.annotations.SerializedName

data class AiTextFoodOutputResponse(
    @SerializedName("query_fa")
    val queryFa: String? = null,
    @SerializedName("normalized_query_fa")
    val normalizedQueryFa: String? = null,
    @SerializedName("is_food_query")
    val isFoodQuery: Boolean? = null,
    val intent: String? = null,
    val mode: String? = null,
    val items: List<AiTextFoodItemResponse>? = null,
)
