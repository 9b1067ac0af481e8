/*
 * Holds three nullable parts of a remote treatment-course response, any of which may be absent.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class CurrentTreatmentCourseResponse(
    val treatment: CurrentTreatmentResponse?,
    val companionCard: CompanionCardResponse?,
    val journeySummary: JourneySummaryResponse?
)
