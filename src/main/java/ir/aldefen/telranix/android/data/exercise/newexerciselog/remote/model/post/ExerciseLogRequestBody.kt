/*
 * Request body for an exercise log; all fields are nullable, including objectId and addDate, and
 * there is no isDeleted flag.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.model.post

data class ExerciseLogRequestBody(
    val objectId: String?,
    val relatedDate: Long?,
    val addDate: Long?,
    val exerciseFactId: String?,
    val quantity: Float?,
    val exercise: String?,
    val unit: String?
)
