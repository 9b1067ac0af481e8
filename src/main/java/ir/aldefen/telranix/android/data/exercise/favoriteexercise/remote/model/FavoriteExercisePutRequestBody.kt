/*
 * Body carrying an add time and a deleted flag, with no exercise id.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.model

data class FavoriteExercisePutRequestBody(
    val addDate: Long,
    val isDeleted: Boolean
)
