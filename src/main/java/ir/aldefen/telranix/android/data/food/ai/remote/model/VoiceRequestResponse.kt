/*
 * Holds a voice request's status reply as read by Gson, with stage, percent progress, raw outputs
 * and error text; each field is nullable, so an absent key stays null.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Outputs stay raw JSON elements, so callers decide their shape.
 */
data class VoiceRequestResponse(
    val id: String? = null,
    val requestId: String? = null,
    val requestType: String? = null,
    val stage: String? = null,
    val status: String? = null,
    val percent: Int? = null,
    val outputs: List<JsonElement>? = null,
    val actionRequired: String? = null,
    val existingRequest: Boolean? = null,
    val finalStage: String? = null,
    val noSpeech: Boolean? = null,
    @SerializedName("error_message") val errorMessage: String? = null,
)
