/*
 * Server reply that pairs a list of favorites with an updatedAt timestamp.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.model

data class FavoriteExerciseResponseModel(
    val updatedAt: Long,
    val favoriteExercise: List<FavoriteExerciseDetailResponseModel>
)
