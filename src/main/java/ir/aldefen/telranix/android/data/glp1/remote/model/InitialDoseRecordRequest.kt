package ir.aldefen.telranix.android.data.glp1.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Backend initial-dose request body.
 */
data class InitialDoseRecordRequest(
    @SerializedName("occurredAt")
    val occurredAt: String,
    @SerializedName("injectionSite")
    val injectionSite: String? = null,
)
