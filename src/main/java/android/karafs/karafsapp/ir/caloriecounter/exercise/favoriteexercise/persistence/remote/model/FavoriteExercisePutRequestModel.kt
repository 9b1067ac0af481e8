/*
 * Holds an add time and deletion flag, with no exercise id, unlike the post body.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.model

data class FavoriteExercisePutRequestModel(var addDate: Long , var isDeleted:Boolean)
