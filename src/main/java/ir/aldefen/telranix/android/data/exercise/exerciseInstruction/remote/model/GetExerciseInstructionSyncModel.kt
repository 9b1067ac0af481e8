/*
 * Holds one sync payload: a timestamp plus the exercise instruction remote models.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote.model

data class GetExerciseInstructionSyncModel(
    val updatedAt: Long,
    val exerciseInstructions: List<ExerciseInstructionRemoteModel>
)
