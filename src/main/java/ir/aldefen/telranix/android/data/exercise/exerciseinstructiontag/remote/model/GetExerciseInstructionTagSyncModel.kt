/*
 * Pairs an updatedAt Long with a list of ExerciseInstructionTagRemoteModel records.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.remote.model

data class GetExerciseInstructionTagSyncModel(
    val updatedAt: Long,
    val exerciseInstructions: List<ExerciseInstructionTagRemoteModel>
)
