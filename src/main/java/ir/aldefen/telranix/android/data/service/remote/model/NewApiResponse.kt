/*
 * Generic reply envelope: a status string, an optional error code, message and numeric code, and a
 * typed result.
 */
package ir.aldefen.telranix.android.data.service.remote.model

import com.google.gson.annotations.SerializedName

data class NewApiResponse<T>(
    val status: String, // "success" or "failed"
    val error_code: String?,
    @SerializedName("error_message")
    val error_message: String?,
    val code: Int?,
    val result: T
)
