/*
 * One server-side favorite entry; addDate is epoch milliseconds, as Date(Long) reads it.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.model

data class FavoriteExerciseDetailResponseModel(
    val exerciseId: String,
    val isDeleted: Boolean,
    val addDate: Long
)
