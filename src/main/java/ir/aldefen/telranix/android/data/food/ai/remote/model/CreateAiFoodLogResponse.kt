/*
 * Reply to a create request; message may be null.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import com.google.gson.annotations.SerializedName

data class CreateAiFoodLogResponse(
    @SerializedName("message")
    val message: String?
)
