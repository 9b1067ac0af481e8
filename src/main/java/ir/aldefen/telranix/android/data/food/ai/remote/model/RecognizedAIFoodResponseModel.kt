/*
 * Progress report with status, stage, percent and errorMessage, which Gson fills from the JSON key
 * error_message.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import com.google.gson.annotations.SerializedName

data class RecognizedAIFoodResponseModel(
    val status: String,
    val stage: String,
    val percent: Int,
    @SerializedName("error_message")
    val errorMessage: String
)
