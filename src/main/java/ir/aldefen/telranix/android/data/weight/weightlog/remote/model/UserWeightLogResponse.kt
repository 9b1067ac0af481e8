/*
 * Gson model for one weight log entry from the server. Every field is nullable because Gson leaves
 * absent JSON keys null, so readers must handle missing values.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.remote.model

import com.google.gson.annotations.SerializedName

data class UserWeightLogResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("relatedDate") val relatedDate: String?,
    @SerializedName("year") val year: Int?,
    @SerializedName("month") val month: Int?,
    @SerializedName("day") val day: Int?,
    @SerializedName("weight") val weight: Double?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?
)
