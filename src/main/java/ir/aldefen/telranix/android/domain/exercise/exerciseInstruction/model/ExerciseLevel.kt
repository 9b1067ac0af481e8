package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model

/**
 * Difficulty of a workout class; the constant names are the level strings the server sends.
 */
enum class ExerciseLevel {
    EASY,
    MEDIUM,
    HARD
}
