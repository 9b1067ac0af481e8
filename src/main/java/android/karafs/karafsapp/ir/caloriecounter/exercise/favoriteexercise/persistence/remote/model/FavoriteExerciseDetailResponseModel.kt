/*
 * Holds one favorite-exercise entry from a remote response: exercise id, deletion flag and add
 * time.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.model

data class FavoriteExerciseDetailResponseModel(var exerciseId: String ,
                                               var isDeleted:Boolean,
                                               var addDate:Long)
