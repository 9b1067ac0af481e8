/*
 * Describes one remote dose record with nullable fields; only doseRecordId has a default, so
 * constructor calls may leave it out.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class DoseRecordResponse(
    val _id: String?,
    val doseRecordId: String? = null,
    val doseDate: String?,
    val occurredAt: String?,
    val doseMicrograms: Double?,
    val injectionSite: String?,
    val entrySource: String?,
    val createdAt: String?,
    val updatedAt: String?
)
