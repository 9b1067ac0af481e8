/*
 * Pairs a list of favorite exercises with a Long updatedAt value.
 */
package ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model

data class FavoriteExerciseDataModel(
    val updatedAt: Long,
    val favoriteExercise: List<FavoriteExercise>
)
