/*
 * A page of archived treatment courses as received, where total and items may both be null.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class ArchivedTreatmentCoursesResponse(
    val total: Int?,
    val items: List<TreatmentCourseResponse>?,
)
