/*
 * Request body carrying the new current dose in micrograms, serialized as currentDoseMicrograms.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

import com.google.gson.annotations.SerializedName

data class ChangeCurrentDoseRequest(
    @SerializedName("currentDoseMicrograms") val currentDoseMicrograms: Double,
)
