package ir.aldefen.telranix.android.data.glp1.remote.model

/**
 * Backend GLP-1 administration summary counters.
 */
data class JourneySummaryResponse(
    val administrationCount: Int?,
    val totalDoseMicrograms: Double?,
    val treatmentWeek: Int?,
)
