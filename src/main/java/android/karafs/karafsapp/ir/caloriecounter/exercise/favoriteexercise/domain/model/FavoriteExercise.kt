/*
 * Holds one favorite entry: an exercise id, a deletion flag and the date it was added.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.model

import java.util.Date

data class FavoriteExercise(var exerciseId: String, var isDeleted: Boolean, var addDate: Date)
