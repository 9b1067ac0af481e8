/*
 * Stores exercise instructions that arrive from sync data by handing the list to the local
 * repository for upsert.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local.IExerciseInstructionLocalRepository

class ExerciseInstructionRepository(private val mLocalRepository: IExerciseInstructionLocalRepository) :
    IExerciseInstructionRepository {
    override fun syncExerciseInstructionWithSyncData(list: List<ExerciseInstruction>?) {
        // A null list is skipped without touching the database, while an empty list is still
        // passed down.
        list?.also {
            mLocalRepository.upsertExerciseInstructions(it)
        }
    }
}
