/*
 * Request body carrying the chosen food's name under the JSON key name_fa.
 */
package ir.aldefen.telranix.android.data.food.ai.text

import com.google.gson.annotations.SerializedName

data class SelectAiTextFoodRequest(
    @SerializedName("name_fa")
    val nameFa: String,
)
