/*
 * Maps a best-guess food match, taking name, key and reason from snake_case JSON keys through
 * @SerializedName, while confidence keeps its own name.
 */
package ir.aldefen.telranix.android.data.food.ai.text

import com.google.gson.annotations.SerializedName

data class AiTextFoodBestGuessResponse(
    @SerializedName("name_fa") val nameFa: String? = null,
    @SerializedName("canonical_key") val canonicalKey: String? = null,
    val confidence: Int? = null,
    @SerializedName("reason_fa") val reasonFa: String? = null,
)
