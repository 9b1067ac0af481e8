/*
 * Request body for adding a favorite exercise; both fields may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.model

data class FavoriteExercisePostRequestModel(var exerciseId: String? , var addDate: Long?)
