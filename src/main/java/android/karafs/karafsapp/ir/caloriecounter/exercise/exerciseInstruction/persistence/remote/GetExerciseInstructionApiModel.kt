/*
 * Holds one response payload: an updatedAt value of type Long and its list of remote exercise
 * instruction models.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.remote.model.ExerciseInstructionRemoteModel

data class GetExerciseInstructionApiModel(
    var updatedAt: Long,
    var exerciseInstructions: List<ExerciseInstructionRemoteModel>,
)
