/*
 * Gson model holding one nullable value read from the JSON key glp1MedicationIntent.
 */
package ir.aldefen.telranix.android.data.user.profile.remote.model

import com.google.gson.annotations.SerializedName

data class CoreUserProfileResponse(
    @SerializedName("glp1MedicationIntent")
    val glp1MedicationIntent: String?,
)
