/*
 * Holds a nullable treatment-access status and trial end time from the server.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class TreatmentAccessResponse(
    val hasTreatmentAccess: Boolean?,
    val trialEndsAt: String?,
)
