/*
 * Pairs a batch of quick exercise logs with an updatedAt timestamp stored as a Long.
 */
package ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model

data class QuickExerciseLogDataModel(val updatedAt: Long, val quickAddExercises: List<QuickExerciseLog>)
