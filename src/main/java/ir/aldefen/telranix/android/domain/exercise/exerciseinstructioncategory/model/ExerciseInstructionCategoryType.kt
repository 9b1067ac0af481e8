/*
 * Enum of two category kinds, EXERCISE and CLASS, with no extra values.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model

enum class ExerciseInstructionCategoryType {
    EXERCISE,
    CLASS
}
