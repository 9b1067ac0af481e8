/*
 * Gson binds one voice-detected food item; only name reads from the name_fa key, and any field
 * missing from the JSON stays null.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VoiceDetectedFoodResponse(
    @SerializedName("name_fa")
    val name: String? = null,
    val amount: Double? = null,
    val unit: String? = null,
    @SerializedName("estimated_grams")
    val estimatedGrams: Double? = null,
    val foodFact: VoiceFoodFactResponse? = null,
    val tags: List<String>? = null,
)
