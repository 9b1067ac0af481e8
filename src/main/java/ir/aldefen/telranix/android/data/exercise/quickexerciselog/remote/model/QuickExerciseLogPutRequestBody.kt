/*
 * Carries a log's calorie, optional name, related date and deleted flag for an update.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.model

data class QuickExerciseLogPutRequestBody(
    val calorie: Float,
    val name: String?,
    val relatedDate: Long,
    val isDeleted: Boolean
)
