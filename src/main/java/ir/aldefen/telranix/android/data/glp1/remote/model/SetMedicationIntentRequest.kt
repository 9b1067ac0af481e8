package ir.aldefen.telranix.android.data.glp1.remote.model

import com.google.gson.annotations.SerializedName

// --- Request bodies ---

data class SetMedicationIntentRequest(
    @SerializedName("intent") val intent: String,
    @SerializedName("source") val source: String,
)
