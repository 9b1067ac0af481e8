/*
 * Gson request body for logging a weight. relatedDate defaults to null, so a caller can give the
 * weight alone.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.remote.model

import com.google.gson.annotations.SerializedName

data class UserWeightLogRequest(
    @SerializedName("weight") val weight: Float,
    @SerializedName("relatedDate") val relatedDate: Long? = null
)
