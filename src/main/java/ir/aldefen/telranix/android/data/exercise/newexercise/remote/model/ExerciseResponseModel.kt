/*
 * Exercise record batch with a numeric updatedAt, unlike the items' string timestamps.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise.remote.model

data class ExerciseResponseModel (
    val updatedAt: Long,
    val items: List<ExerciseDetailResponseModel>,
)
