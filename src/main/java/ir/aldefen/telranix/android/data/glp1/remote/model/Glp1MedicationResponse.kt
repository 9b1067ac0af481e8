package ir.aldefen.telranix.android.data.glp1.remote.model

/**
 * Backend GLP-1 medication catalog item.
 */
data class Glp1MedicationResponse(
    val id: String,
    val code: String?,
    val displayNameFa: String?,
    val administrationRoute: String?,
    val dosingFrequency: String?,
    val allowedDosesMicrograms: List<Double>?,
    val allowsCustomDose: Boolean?,
    val isOtherOption: Boolean?,
    val catalogVersion: Int?,
    val isActive: Boolean?,
    val displayOrder: Int?,
    val createdAt: String?,
    val updatedAt: String?,
)
