/*
 * Holds the fields for editing a dose record; each defaults to null, so a caller may set any
 * subset.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

import com.google.gson.annotations.SerializedName

data class EditDoseRecordRequest(
    @SerializedName("occurredAt")
    val occurredAt: String? = null,
    @SerializedName("doseMicrograms")
    val doseMicrograms: Double? = null,
    @SerializedName("injectionSite")
    val injectionSite: String? = null
)
