/*
 * Holds one quick exercise log entry as the server returns it, identified by objectId.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.model

data class QuickExerciseLogDetailResponseModel(
    val objectId: String,
    val calorie: Float,
    val relatedDate: Long,
    val isDeleted: Boolean,
    val name: String
)
