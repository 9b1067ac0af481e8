/*
 * Local storage contract for exercise instructions in domain form. Reads deliver results or errors
 * through a RequestListener, while an upsert returns nothing and signals failure only by throwing.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseInstructionLocalRepository {
    fun getAllExerciseInstructionList(listener: RequestListener<List<ExerciseInstruction>>)
    /**
     * Existing objectIds are overwritten and new ones are added.
     */
    fun upsertExerciseInstructions(instructions: List<ExerciseInstruction>)
    fun getExerciseInstructionsById(
        requestListener: RequestListener<ExerciseInstruction>,
        id: String
    )
    fun getExerciseInstructionsByQuery(
        requestListener: RequestListener<List<ExerciseInstruction>>,
        query: String
    )
}
