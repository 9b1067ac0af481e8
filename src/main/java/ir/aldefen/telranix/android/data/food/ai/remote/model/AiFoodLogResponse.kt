/*
 * Gson envelope holding a nullable list of logged food results, an isArray flag and a duration
 * string.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import com.google.gson.annotations.SerializedName

data class AiFoodLogResponse(
    @SerializedName("result") val result: List<AiFoodLogDetailResponse>?,
    @SerializedName("isArray") val isArray: Boolean?,
    @SerializedName("duration") val duration: String?
)
