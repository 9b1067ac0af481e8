/*
 * Unlike the update body, it also carries objectId, so the sender names the entry's identifier.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.model

data class QuickExerciseLogRequestBody(
    val objectId: String,
    val calorie: Float,
    val name: String?,
    val relatedDate: Long,
    val isDeleted: Boolean
)
