/*
 * Pairs a nullable total count with a nullable list of dose records.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class DoseRecordsResponse(
    val total: Int?,
    val items: List<DoseRecordResponse>?
)
