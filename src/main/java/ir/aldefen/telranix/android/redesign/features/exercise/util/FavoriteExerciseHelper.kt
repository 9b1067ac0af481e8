/*
 * Sets or clears the isStar flag on ExerciseModel items in place, matching exercises to favorites
 * by objectId and returning nothing.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.util

import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel

abstract class FavoriteExerciseHelper {
    companion object {

        /**
         * Every exercise whose objectId equals any favorite's objectId gets isStar true; stars are
         * never removed here, so stale ones stay unless updateFavoriteExercise runs first.
         */
        fun getFavoriteExercise(favoriteList: List<ExerciseModel>, exerciseList: List<ExerciseModel>) {
            favoriteList.forEach { favorite ->
                val objectId = favorite.objectId

                exerciseList.forEach { exercise ->
                    if (exercise.objectId == objectId) {
                        exercise.isStar = true
                    }
                }
            }
        }
    
        fun updateFavoriteExercise(exerciseList: List<ExerciseModel>) {
            exerciseList.forEach { exercise ->
                if (exercise.isStar) {
                    exercise.isStar = false
                }
            }
        }
    }
}
