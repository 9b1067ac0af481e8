/*
 * Marks an exercise log entry as either a full exercise log or a quick log.
 */
package ir.aldefen.telranix.android.domain.exercise

enum class ExerciseLogType {
    EXERCISE_LOG, QUICK_LOG
}
