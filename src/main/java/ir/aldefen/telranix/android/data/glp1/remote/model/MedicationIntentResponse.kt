package ir.aldefen.telranix.android.data.glp1.remote.model

/**
 * Backend user-declared GLP-1 medication intent.
 */
data class MedicationIntentResponse(
    val id: String?,
    val intent: String?,
    val source: String?,
    val respondedAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
)
