/*
 * Pairs an instruction id with a resume time held as Long.
 */
package ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.model

data class SeenExerciseInstructionModel(
    val instructionId: String, val resumeTime: Long
)
