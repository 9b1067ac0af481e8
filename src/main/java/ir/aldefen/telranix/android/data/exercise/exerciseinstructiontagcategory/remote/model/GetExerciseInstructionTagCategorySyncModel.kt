/*
 * Pairs an updatedAt Long with a list of ExerciseInstructionTagCategoryRemoteModel records, stored
 * under the field name exerciseInstructions.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.remote.model

data class GetExerciseInstructionTagCategorySyncModel(
    val updatedAt: Long,
    val exerciseInstructions: List<ExerciseInstructionTagCategoryRemoteModel>
)
