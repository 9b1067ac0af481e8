/*
 * Holds one exercise log record as the server returns it, with dates as Long values and optional
 * fact, unit and exercise ids.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.model

data class ExerciseLogDetailResponseModel(
    val objectId: String,
    val isDeleted: Boolean,
    val addDate: Long,
    val relatedDate: Long,
    val quantity: Float,
    val userId: String,
    val exerciseFactId: String? = null,
    val unit: String? = null,
    val exercise: String? = null
)
