/*
 * Gson model for a server reply that carries only a nullable message.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.remote.model

import com.google.gson.annotations.SerializedName

data class UserWeightLogMessageResponse(
    @SerializedName("message") val message: String?
)
