/*
 * Favorite exercise record holding the exercise id, a deletion flag and the date it was added.
 */
package ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model

import java.util.Date

data class FavoriteExercise(
    var exerciseId: String,
    var isDeleted: Boolean,
    var addDate: Date,
)
