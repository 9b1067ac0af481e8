/*
 * Top-level JSON body for tracking/event; the logs are serialized under the key trackings.
 */
package ir.aldefen.telranix.android.data.tracking.remote.model

import com.google.gson.annotations.SerializedName

data class TrackingLogRequestBody(
    val market:String,
    @SerializedName("trackings")
    val trackingList: List<TrackingLogRemoteModel>
)
