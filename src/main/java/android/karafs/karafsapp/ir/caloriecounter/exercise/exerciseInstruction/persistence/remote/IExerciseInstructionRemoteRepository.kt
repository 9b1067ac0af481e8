/*
 * Contract for loading exercise instructions from the server; the list or an error message arrives
 * through the listener rather than a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseInstructionRemoteRepository {
    fun getExerciseInstructions(listener: RequestListener<List<ExerciseInstruction>>)
}
