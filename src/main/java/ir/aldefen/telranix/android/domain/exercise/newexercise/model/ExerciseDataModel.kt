/*
 * Pairs a batch of exercises with a Long updatedAt value.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercise.model

data class ExerciseDataModel(val updatedAt: Long, val exercises: List<Exercise>)
