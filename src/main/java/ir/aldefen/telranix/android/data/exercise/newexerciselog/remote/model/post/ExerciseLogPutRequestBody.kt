/*
 * Update body for an exercise log; every field except isDeleted may be null.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.model.post

data class ExerciseLogPutRequestBody(
    val relatedDate: Long?,
    val exerciseFactId: String?,
    val quantity: Float?,
    val isDeleted: Boolean,
    val exercise: String?,
    val unit: String?
)
