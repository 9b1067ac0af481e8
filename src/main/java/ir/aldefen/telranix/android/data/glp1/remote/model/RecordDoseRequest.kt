/*
 * Gson request body for recording one dose under the annotated JSON keys.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

import com.google.gson.annotations.SerializedName

/**
 * injectionSite defaults to null, so callers may omit it.
 */
data class RecordDoseRequest(
    @SerializedName("occurredAt") val occurredAt: String,
    @SerializedName("doseMicrograms") val doseMicrograms: Double,
    @SerializedName("injectionSite") val injectionSite: String? = null,
)
