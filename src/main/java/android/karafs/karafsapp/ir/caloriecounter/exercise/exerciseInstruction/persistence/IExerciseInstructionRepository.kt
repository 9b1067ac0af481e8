/*
 * The one operation other code calls to store synced exercise instructions; a null list is
 * allowed.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction

interface IExerciseInstructionRepository {
    fun syncExerciseInstructionWithSyncData(list: List<ExerciseInstruction>?)
}
