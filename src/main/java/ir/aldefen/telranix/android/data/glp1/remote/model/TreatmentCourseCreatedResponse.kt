/*
 * Wraps a single nullable message string from the server.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class TreatmentCourseCreatedResponse(
    val message: String?,
)
