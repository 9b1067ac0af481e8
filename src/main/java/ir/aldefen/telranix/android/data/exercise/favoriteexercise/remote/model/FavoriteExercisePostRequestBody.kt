/*
 * Body carrying an exercise id and add time; either field may be null.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.model

data class FavoriteExercisePostRequestBody(
    val exerciseId: String?,
    val addDate: Long?
)
