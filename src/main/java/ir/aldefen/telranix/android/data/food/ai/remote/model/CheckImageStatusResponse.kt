/*
 * Gson model of an image status check with nullable stage, status and percent; the snake_case
 * error_message key maps to errorMessage.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import com.google.gson.annotations.SerializedName

data class CheckImageStatusResponse(
    @SerializedName("stage") val stage: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("percent") val percent: Int?,
    @SerializedName("error_message") val errorMessage: String?
)
