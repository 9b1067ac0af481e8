/*
 * Wraps a remote favorite-exercise response: one update timestamp plus the list of detail entries
 * it covers.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.model

data class FavoriteExerciseResponseDataModel(var updatedAt: Long ,
                                             var favoriteExercise: List<FavoriteExerciseDetailResponseModel>)
